package com.talnobex.teeclient;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeeBindTest {

    @Test
    public void aModuleIsBoundOnceAndUnboundOnce() {
        TeeBind.registerContext(RuntimeEnvironment.getApplication());

        assertEquals(0, TeeBind.bind("keystore"));
        assertEquals(1, TeeBind.bind("keystore"));
        assertEquals(0, TeeBind.unbind("keystore"));
        assertEquals(2, TeeBind.unbind("keystore"));
    }
}
