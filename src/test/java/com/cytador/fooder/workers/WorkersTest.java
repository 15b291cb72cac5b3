/*
 * Tests OrdersSyncWorker and AuthHeaderUpdateWorker through WorkManager, one run at a time. run
 * enqueues a request and returns the WorkInfo once the request has finished or been put back for
 * retry. The sync worker stores the branch's orders from the server, which is checked by reading
 * the orders table directly. A stale auth header makes the sync retry until AuthHeaderUpdateWorker
 * signs in again with the stored credentials. With refused credentials the re-login fails and
 * keeps the old header and user, and with nobody signed in both workers retry.
 */
package com.cytador.fooder.workers;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.cytador.fooder.TestSupport;
import com.cytador.fooder.database.FooderDatabase;
import com.cytador.fooder.utils.UserAuthentication;
import com.cytador.fooder.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.cytador.fooder.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    @Test
    public void ordersSyncWorkerStoresTheBranchsOrdersFromTheServer() throws Exception {
        TestSupport.signIn("Olaya");
        String placed = TestSupport.placeOrder("{\"branch\":\"branch-1\"}").get("_id").getAsString();
        assertFalse(stored(placed));

        assertEquals(WorkInfo.State.SUCCEEDED, run(OrdersSyncWorker.class).getState());
        assertTrue(stored(placed));
    }

    @Test
    public void authHeaderUpdateWorkerSignsInAgainSoARefusedSyncThenSucceeds() {
        TestSupport.signIn("Olaya");
        UserUtils.setAuthHeader("a-header-the-server-no-longer-knows");

        // The stale header makes the sync retry. The re-login then replaces the header while
        // keeping the same user, and the sync run after it succeeds.
        assertRetried(run(OrdersSyncWorker.class));
        assertEquals(WorkInfo.State.SUCCEEDED, run(AuthHeaderUpdateWorker.class).getState());
        assertNotEquals("a-header-the-server-no-longer-knows", UserUtils.getAuthHeader());
        assertEquals("manager@alnoor.example", UserUtils.getLoggedUserDetails().getEmail());
        assertEquals(WorkInfo.State.SUCCEEDED, run(OrdersSyncWorker.class).getState());
    }

    @Test
    public void refusedStoredCredentialsFailTheReLoginAndKeepTheHeaderAndUser() {
        TestSupport.signIn("Olaya");
        String header = UserUtils.getAuthHeader();
        // Stores credentials with a changed password for the same user, so the re-login request is
        // refused.
        UserUtils.setLocalUserAuthDetails(new UserAuthentication(TestSupport.USER, "a-password-changed-since"));

        assertEquals(WorkInfo.State.FAILED, run(AuthHeaderUpdateWorker.class).getState());
        assertEquals(header, UserUtils.getAuthHeader());
        assertEquals("manager@alnoor.example", UserUtils.getLoggedUserDetails().getEmail());
    }

    @Test
    public void bothWorkersRetryWhileNoUserIsLoggedIn() {
        assertRetried(run(OrdersSyncWorker.class));
        assertRetried(run(AuthHeaderUpdateWorker.class));
    }

    /** Runs the worker once through WorkManager; answers its state after that run. */
    private static WorkInfo run(Class<? extends ListenableWorker> worker) {
        OneTimeWorkRequest request = OneTimeWorkRequest.from(worker);
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        workManager.enqueue(request);
        // The LiveData delivers values only while it is observed, hence the empty observer.
        // getValue stays null until WorkManager reports the first state.
        LiveData<WorkInfo> info = workManager.getWorkInfoByIdLiveData(request.getId());
        info.observeForever(ignored -> { });
        await(() -> info.getValue() != null && (info.getValue().getState().isFinished()
                || info.getValue().getState() == WorkInfo.State.ENQUEUED && info.getValue().getRunAttemptCount() > 0));
        return info.getValue();
    }

    private static void assertRetried(WorkInfo info) {
        // A retried run shows as ENQUEUED with exactly one attempt counted.
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        assertEquals(1, info.getRunAttemptCount());
    }

    private static boolean stored(String orderId) throws Exception {
        FooderDatabase db = FooderDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Room rejects queries on the main thread unless they are allowed, so the check runs on
        // the database executor and waits on the future. moveToFirst is true when at least one row
        // has the id.
        return FooderDatabase.databaseWriteExecutor.submit(() -> {
            try (Cursor cursor = db.query("SELECT _id FROM orders WHERE _id = ?", new Object[]{orderId})) {
                return cursor.moveToFirst();
            }
        }).get();
    }
}
