package com.cytador.fooder.activities;

import android.content.Intent;

import com.cytador.fooder.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signInPicksBranchAndEntersOrders() {
        Intent next = TestSupport.signIn("Olaya");
        assertEquals(OrdersActivity.class.getName(), next.getComponent().getClassName());
    }
}
