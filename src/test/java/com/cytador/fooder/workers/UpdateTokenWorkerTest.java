/*
 * Tests UpdateTokenWorker through WorkManager. run enqueues one request with the token as input
 * and returns its WorkInfo after the first run, and the state tells the outcome. SUCCEEDED means
 * the token was registered or nobody is signed in. ENQUEUED with one attempt means the worker will
 * retry. FAILED means the server refused the token.
 */
package com.cytador.fooder.workers;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.cytador.fooder.TestSupport;
import com.cytador.fooder.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.cytador.fooder.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UpdateTokenWorkerTest {

    @Test
    public void workerRegistersTokenWithPushServer() {
        TestSupport.signIn("Olaya");

        assertEquals(WorkInfo.State.SUCCEEDED, run("j15-token").getState());
        // Signing in as Olaya gives branch-1, which the registration must carry.
        assertEquals("branch-1", TestSupport.registered("j15-token").get("branchID").getAsString());
    }

    @Test
    public void workerRetriesWhileServerCannotBeReached() {
        TestSupport.signIn("Olaya");
        WorkInfo[] info = new WorkInfo[1];

        TestSupport.unreachable(() -> info[0] = run("j15-unsent-token"));
        assertEquals(WorkInfo.State.ENQUEUED, info[0].getState());
        assertEquals(1, info[0].getRunAttemptCount());
    }

    @Test
    public void workerFailsWhenServerRefusesStoredToken() {
        TestSupport.signIn("Olaya");
        // The worker gets a null input token and an empty stored one, and the run must end FAILED.
        UserUtils.setCurrentFCMToken("");

        assertEquals(WorkInfo.State.FAILED, run(null).getState());
    }

    @Test
    public void workerSucceedsWithoutSendingWhenLoggedOut() {
        assertEquals(WorkInfo.State.SUCCEEDED, run("j15-logged-out-token").getState());
        assertNull(TestSupport.registered("j15-logged-out-token"));
    }

    /** Has WorkManager run the worker once with the given token and answers its state after that run. */
    private static WorkInfo run(String token) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateTokenWorker.class)
                .setInputData(new Data.Builder().putString(UpdateTokenWorker.PARAM_TOKEN, token).build())
                .build();
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        workManager.enqueue(request);
        WorkInfo[] info = new WorkInfo[1];
        await(() -> {
            try {
                // getWorkInfoById returns a future, and its checked exceptions are wrapped so that
                // the lambda can stay a plain condition.
                info[0] = workManager.getWorkInfoById(request.getId()).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // && binds tighter than ||, so polling stops on any finished state, or on ENQUEUED
            // once an attempt has run, which is how a retry shows. The plain ENQUEUED seen right
            // after enqueue does not stop it.
            return info[0].getState().isFinished() || info[0].getState() == WorkInfo.State.ENQUEUED && info[0].getRunAttemptCount() > 0;
        });
        return info[0];
    }
}
