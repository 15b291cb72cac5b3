/*
 * Tests onNewToken of RestaurantUpdatesFCMService, set up through Robolectric. The new token is
 * kept in UserUtils, and with a signed-in user it is sent to the server under that user's branch.
 * When the server refuses the token or cannot be reached, work shows up in TestSupport.tokenWork
 * for a later attempt.
 */
package com.cytador.fooder.services;

import com.cytador.fooder.TestSupport;
import com.cytador.fooder.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.cytador.fooder.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewFCMTokenTest {

    @Test
    public void newTokenIsStoredAndRegisteredForLoggedInUser() {
        TestSupport.signIn("Malaz");

        Robolectric.setupService(RestaurantUpdatesFCMService.class).onNewToken("j13-new-token");

        assertEquals("j13-new-token", UserUtils.getFCMToken());
        await(() -> TestSupport.registered("j13-new-token") != null);
        // Signing in as Malaz gives branch-2, the branch the registration is expected to carry.
        assertEquals("branch-2", TestSupport.registered("j13-new-token").get("branchID").getAsString());
        assertTrue(TestSupport.tokenWork().isEmpty());
    }

    @Test
    public void newTokenWhileLoggedOutIsOnlyStored() {
        Robolectric.setupService(RestaurantUpdatesFCMService.class).onNewToken("j13-logged-out-token");

        assertEquals("j13-logged-out-token", UserUtils.getFCMToken());
        assertTrue(TestSupport.tokenWork().isEmpty());
    }

    @Test
    public void refusedRegistrationQueuesWorker() {
        TestSupport.signIn("Olaya");

        // An empty token is the one the server refuses here, so work must be queued.
        Robolectric.setupService(RestaurantUpdatesFCMService.class).onNewToken("");
        await(() -> !TestSupport.tokenWork().isEmpty());
    }

    @Test
    public void unreachableRegistrationQueuesWorker() {
        TestSupport.signIn("Olaya");

        TestSupport.unreachable(() -> {
            Robolectric.setupService(RestaurantUpdatesFCMService.class).onNewToken("j13-unsent-token");
            await(() -> !TestSupport.tokenWork().isEmpty());
        });
        assertEquals("j13-unsent-token", UserUtils.getFCMToken());
    }
}
