/*
 * Stores the signed-in session in the PowerPreference default file under fixed keys: login flag,
 * credentials, user and branch objects, auth header, restaurant and branch IDs, and the FCM token.
 * Some setters also write a second key: saving user details saves the restaurant ID, saving a
 * branch saves its ID, and saving the auth header stamps the current time used by the 12-hour
 * expiry check. Getters fall back to false, null or an empty string when a key is missing.
 */
package com.cytador.fooder.utils;

import com.preference.PowerPreference;
import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.api.models.User;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public class UserUtils {
    public static void setUserLoginStatus(boolean isLoggedIn){
        PowerPreference.getDefaultFile().setBoolean("IS_LOGGED_IN" , isLoggedIn);
    }
    public static boolean isUserLoggedIn(){
        return PowerPreference.getDefaultFile().getBoolean("IS_LOGGED_IN" , false);
    }
    public static void setLocalUserAuthDetails(UserAuthentication authentication){
        PowerPreference.getDefaultFile().setObject("LOCAL_USER_AUTHENTICATION",authentication);
    }
    public static UserAuthentication getLocalUserAuthDetails(){
        return PowerPreference.getDefaultFile().getObject("LOCAL_USER_AUTHENTICATION" , UserAuthentication.class , null);
    }
    /**
     * userDetails must be non-null, because its restaurant ID is read right after the object is
     * stored.
     */
    public static void setLoggedUserDetails(User userDetails){
        PowerPreference.getDefaultFile().setObject("USER_DETAILS",userDetails);
        setCurrentRestaurantId(userDetails.getRestaurantId());
    }
    public static User getLoggedUserDetails(){
        return PowerPreference.getDefaultFile().getObject("USER_DETAILS" , User.class , null);
    }
    /**
     * Each new header restarts the 12-hour window that is12HourAuthenticationExpired checks.
     */
    public static void setAuthHeader(String authHeader){
        PowerPreference.getDefaultFile().setString("AUTH_HEADER" , authHeader);
        setLastAuthenticationTime();
    }
    public static String getAuthHeader(){
        return PowerPreference.getDefaultFile().getString("AUTH_HEADER" , "");
    }

    /**
     * branch must be non-null, because its id is read to store the branch ID key.
     */
    public static void setCurrentBranch(Branch branch) {
        PowerPreference.getDefaultFile().setObject("CURRENT_BRANCH_DETAILS",branch);
        setCurrentBranchId(branch.id);
    }

    public static Branch getCurrentBranch() {
        return PowerPreference.getDefaultFile().getObject("CURRENT_BRANCH_DETAILS" , Branch.class , null);
    }

    private static void setLastAuthenticationTime (){
        Date now = new Date();
        PowerPreference.getDefaultFile().setLong("LAST_AUTH_TIME" ,now.getTime());
    }
    private static long getLastAuthenticationTime(){
        return PowerPreference.getDefaultFile().getLong("LAST_AUTH_TIME" , 0);
    }

    /**
     * Reports expired when no auth time is stored (0) or when at least 12 whole hours have passed.
     * Hours come from truncating integer division: 43,199,999 ms gives 43,199 s and 11 hours, so
     * the session is still valid, while 43,200,000 ms gives exactly 12 hours and counts as
     * expired.
     */
    public static boolean is12HourAuthenticationExpired(){
        boolean hasAuthenticationExpired = false;
        Calendar rightNow = Calendar.getInstance();

        long millis = getLastAuthenticationTime();

        //if millis = 0 ; then never authenticated for this session
        if (millis != 0) {
            Timestamp LastAuthenticationTimestamp = new Timestamp(millis);
            Timestamp currentLocalTime = new Timestamp(rightNow.getTime().getTime());

            long milliSecondsCount = currentLocalTime.getTime() - LastAuthenticationTimestamp.getTime();

            int sec = (int) (milliSecondsCount / 1000);
            int hour = sec / 3600;

            Timber.d("Current milliseconds passed since last authentication: %s", String.valueOf(milliSecondsCount));
            Timber.d("Current seconds passed since last authentication: %s", String.valueOf(sec));
            Timber.d("Current hours passed since last authentication: %s", String.valueOf(hour));

            if (hour < 12) {
                hasAuthenticationExpired = false;
            } else {
                hasAuthenticationExpired = true;
            }
        }
        else{
            hasAuthenticationExpired = true;
        }
        return hasAuthenticationExpired;
    }

    private static void setCurrentRestaurantId(String restaurantId) {
        PowerPreference.getDefaultFile().setString("CURRENT_RESTAURANT_ID",restaurantId);
    }
    public static String getCurrentRestaurantId(){
        return PowerPreference.getDefaultFile().getString("CURRENT_RESTAURANT_ID", "");
    }
    private static void setCurrentBranchId(String branchId) {
        PowerPreference.getDefaultFile().setString("CURRENT_BRANCH_ID",branchId);
    }
    public static String getCurrentBranchId(){
        return PowerPreference.getDefaultFile().getString("CURRENT_BRANCH_ID", "");
    }

    public static void setCurrentFCMToken(String token){
        PowerPreference.getDefaultFile().setString("FCM_TOKEN",token);
    }
    public static String getFCMToken(){
        return PowerPreference.getDefaultFile().getString("FCM_TOKEN", "");
    }

    /**
     * Clears stored preference data through clearAllData. Afterwards the getters above return
     * their defaults, so isUserLoggedIn reads false.
     */
    public static void logOut(){
        PowerPreference.clearAllData();
    }
}
