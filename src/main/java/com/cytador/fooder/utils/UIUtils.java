/*
 * Collects static Android UI helpers for the order screens: window and keyboard control, a Play
 * services availability check that reports by toast, display text and icons for order statuses and
 * types, UTC timestamp formatting, and a status-change dialog. The helpers keep no state of their
 * own and work only on the views, context or values passed in. The dialog path checks the network,
 * lets the user pick a status, may collect a rejection note, and then passes the built OrderStatus
 * to CommonWorkers.updateOrderStatus.
 */
package com.cytador.fooder.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cytador.fooder.R;
import com.cytador.fooder.api.CommonWorkers;
import com.cytador.fooder.api.models.OrderStatus;
import com.cytador.fooder.api.models.OrderType;
import com.cytador.fooder.api.models.Status;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.Locale;

import timber.log.Timber;

public class UIUtils {
    /**
     * Flags are ORed onto the view's current visibility bits, so flags that were already set stay
     * on; nothing here clears any flag.
     */
    public static void setStickyFullScreen(View view){
        int uiOptions = view.getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide nav bar
        uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // The layout flags make the content lay out as if the bars were already hidden, so it does
        // not shift when a swipe brings the bars back for a moment under immersive sticky mode.
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        view.setSystemUiVisibility(uiOptions);
    }

    /**
     * Queries GoogleApiAvailability once and shows a short toast describing the result code. The
     * boolean returned depends on which case matches, and any code not listed here falls through
     * to false with no toast.
     */
    public static boolean fetchGooglePlayServiceStat(Context context){
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status  = googleApiAvailability.isGooglePlayServicesAvailable(context);
        switch (status){
            case ConnectionResult.SUCCESS:
                Toast.makeText(context , "GooglePlayService: The connection was successful." , Toast.LENGTH_SHORT).show();
                return true;
            case ConnectionResult.SERVICE_MISSING:
                Toast.makeText(context , "GooglePlayService: Google Play services is missing on this device." , Toast.LENGTH_SHORT).show();
                break;
            case ConnectionResult.SERVICE_UPDATING:
                Toast.makeText(context , "GooglePlayService: Google Play service is currently being updated on this device." , Toast.LENGTH_SHORT).show();
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                Toast.makeText(context , "GooglePlayService: he installed version of Google Play services is out of date." , Toast.LENGTH_SHORT).show();
                break;
            case ConnectionResult.SERVICE_DISABLED:
                Toast.makeText(context , "GooglePlayService: The installed version of Google Play services has been disabled on this device." , Toast.LENGTH_SHORT).show();
                return true;
            case ConnectionResult.SERVICE_INVALID:
                Toast.makeText(context , "GooglePlayService: The version of the Google Play services installed on this device is not authentic." , Toast.LENGTH_SHORT).show();
                return true;
        }
        return false;
    }

    /**
     * Hides the soft keyboard using the window token of the activity's content root. Any view
     * attached to the window supplies the same token, so no focused view is needed. Nothing
     * happens if the content view is not found.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Parses an ISO-8601 instant string and renders it in Asia/Riyadh time, which is UTC+3;
     * Instant.parse throws DateTimeParseException on any other shape. Replacing the single ', ' in
     * the pattern splits the output into two lines, so an instant at 09:30 UTC shows '12:30 PM' on
     * the first line and the weekday with M/d/uuuu on the second.
     */
    public static String readableDateFromUTC(String utcTimeString){
        DateTimeFormatter displayFormat = DateTimeFormatter.ofPattern("hh:mm a, EEE M/d/uuuu", Locale.ENGLISH);
        return Instant.parse(utcTimeString)
                .atZone(ZoneId.of("Asia/Riyadh"))
                .format(displayFormat)
                .replace(", ","\n");
    }

    /**
     * Maps a Status to upper-case display text. Both null and any constant not listed here yield
     * "NA".
     */
    public static String formattedStatus(Status status){
        if(status == null)
            return "NA";
        switch (status){
            case being_prepared:
                return "BEING PREPARED";
            case accepted:
                return "ACCEPTED";
            case rejected:
                return "REJECTED";
            case pickup_ready:
                return "PICKUP READY";
            case delivered:
                return "DELIVERED";
            case not_delivered:
                return "NOT DELIVERED";
            case out_for_delivery:
                return "OUT FOR DELIVERY";
            case completed:
                return "COMPLETED";
            case cancelled:
                return "CANCELLED";
            case pending:
                return "PENDING";
        }
        return "NA";
    }

    /**
     * Maps an OrderType to title-case display text, with "NA" for null or any unlisted value.
     */
    public static String formattedOrderType(OrderType orderType){
        if(orderType == null)
            return "NA";
        switch (orderType){
            case DELIVERY:
                return "Delivery";
            case PICK_UP:
                return "Pick Up";
            case TAKE_AWAY:
                return "Take Away";
            case DINE_IN:
                return "Dine In";
        }
        return "NA";
    }

    /**
     * Picks the icon drawable for the order type; any value outside the four listed types gets the
     * NA icon.
     */
    public static void loadOrderTypeImage(AppCompatImageView imageView, OrderType orderType){
        switch (orderType){
            case DELIVERY:
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_order_type_delivery));
                break;
            case PICK_UP:
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_order_type_pickup));
                break;
            case TAKE_AWAY:
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_order_type_take_away));
                break;
            case DINE_IN:
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_order_type_dine_in));
                break;
            default:
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_order_type_na));
                break;
        }
    }
    /**
     * Uses the same type-to-icon mapping for the floating action button and adds a tint per type.
     * A null type gets the NA icon with no tint applied.
     */
    public static void loadOrderTypeImage(ExtendedFloatingActionButton extendedFloatingActionButton , OrderType orderType){
        if(orderType == null){
            extendedFloatingActionButton.setIcon(ContextCompat.getDrawable(extendedFloatingActionButton.getContext(), R.drawable.ic_order_type_na));
            return;
        }
        switch (orderType){
            case DELIVERY:
                extendedFloatingActionButton.setIcon(ContextCompat.getDrawable(extendedFloatingActionButton.getContext(), R.drawable.ic_order_type_delivery));
                // mutate() gives this icon its own drawable state, so the tint does not spread to
                // other places that load the same drawable resource.
                extendedFloatingActionButton.getIcon().mutate().setTint(Color.parseColor("#F0BF00"));;
                break;
            case PICK_UP:
                extendedFloatingActionButton.setIcon(ContextCompat.getDrawable(extendedFloatingActionButton.getContext(), R.drawable.ic_order_type_pickup));
                extendedFloatingActionButton.getIcon().mutate().setTint(Color.parseColor("#00D581"));
                break;
            case TAKE_AWAY:
                extendedFloatingActionButton.setIcon(ContextCompat.getDrawable(extendedFloatingActionButton.getContext(), R.drawable.ic_order_type_take_away));
                extendedFloatingActionButton.getIcon().mutate().setTint(Color.parseColor("#D5027C"));
                break;
            case DINE_IN:
                extendedFloatingActionButton.setIcon(ContextCompat.getDrawable(extendedFloatingActionButton.getContext(), R.drawable.ic_order_type_dine_in));
                extendedFloatingActionButton.getIcon().mutate().setTint(Color.parseColor("#659BFF"));
                break;
            default:
                extendedFloatingActionButton.setIcon(ContextCompat.getDrawable(extendedFloatingActionButton.getContext(), R.drawable.ic_order_type_na));
                extendedFloatingActionButton.getIcon().mutate().setTint(Color.parseColor("#A1A2A3"));
                break;
        }
    }

    /**
     * The status picker opens only when AppUtils reports a network. Otherwise only the no-network
     * message is shown and nothing is sent.
     */
    public static void showOrderUpdateDialog(Context context, String orderID , String phoneNumber,
                                             String sessionID , String orderReadableID) {
        if (AppUtils.isNetworkAvailable(context)) {
            // Ask for confirmation and reason
            AlertDialog.Builder confirmationDialog = new AlertDialog.Builder(context);
            confirmationDialog.setTitle("Change Order Status");
            // These labels must stay in the declaration order of Status, because the tapped index
            // is used directly as Status.values()[which]. The label text itself is also stored in
            // the OrderStatus.
            final String[] statusNames = {
                    "Pending",
                    "Rejected",
                    "Accepted",
                    "Being Prepared",
                    "Pickup Ready",
                    "Out For Delivery",
                    "Delivered",
                    "Not Delivered",
                    "Completed",
                    "Cancelled"};
            confirmationDialog.setItems(statusNames, (dialog, which) -> {
                String selectedStatusName = statusNames[which];
                Timber.d("Selected Status is: %s" , selectedStatusName);
                Status selectedStatus = Status.values()[which];
                Timber.d("Selected Status Enum is: %s" , selectedStatus.toString());
                // The note starts as an empty string, so any path that skips the rejection text
                // sends an empty note.
                OrderStatus selectedOrderStatus = new OrderStatus(orderID , selectedStatus ,selectedStatusName,"");
                selectedOrderStatus.setPhoneNumber(phoneNumber);
                selectedOrderStatus.setSessionID(sessionID);
                selectedOrderStatus.setOrderReadableId(orderReadableID);
                // Only a rejection opens a second dialog asking for a reason; every other choice
                // is sent straight away.
                if (selectedStatus == Status.rejected){
                    AlertDialog.Builder confirmDialogWithReason = new AlertDialog.Builder(context);
                    confirmDialogWithReason.setTitle("Rejection reason?");
                    final AppCompatEditText orderNote = new AppCompatEditText(context);
                    orderNote.setHint("Convey your message to the user for rejecting..");
                    orderNote.setHintTextColor(Color.GRAY);
                    orderNote.setPadding(20,10,20,10);
                    orderNote.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    confirmDialogWithReason.setView(orderNote);
                    // Submit copies the typed text, which may be empty, into the note before
                    // sending.
                    confirmDialogWithReason.setPositiveButton("Submit", (dialog1, which1) -> {
                        Editable orderNoteContent = orderNote.getText();
                        if (orderNoteContent != null){
                            selectedOrderStatus.setOrderNote(orderNoteContent.toString());
                        }
                        CommonWorkers.updateOrderStatus(context , selectedOrderStatus);
                    });
                    // No Reason sends the status with the empty note. Cancel closes the dialog
                    // without sending anything.
                    confirmDialogWithReason.setNegativeButton("No Reason", (dialog12, which12) -> CommonWorkers.updateOrderStatus(context, selectedOrderStatus));
                    confirmDialogWithReason.setNeutralButton("Cancel", (dialog13, which13) -> {
                    });
                    // Showing a dialog can throw once the owning activity is finishing, so the
                    // failure is caught and reported by toast instead of crashing.
                    try {
                        AlertDialog alertDialog = confirmDialogWithReason.create();
                        alertDialog.show();
                    }catch (Exception e){
                        Toast.makeText(context , "Could not update order status. Rejection note not updated." , Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }else{
                    CommonWorkers.updateOrderStatus(context ,selectedOrderStatus);
                }
            });
            // Same guard for the first picker: if it cannot be shown, no status is chosen and
            // nothing is sent.
            try {
                AlertDialog alertDialog = confirmationDialog.create();
                alertDialog.show();
            }catch (Exception e){
                Toast.makeText(context , "Updating activity was closed. Cancelling operation." , Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            AppUtils.showNetworkNotAvailableMsg(context);
        }
    }
}
