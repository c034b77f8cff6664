/*
 * Recomputes the daily host label and compares it with what the util returns. The label is the
 * SHA-256 of today's date as yyyyMMdd, with its first ten bytes written as lowercase hex.
 */
package me.welrenor.spcharedittool.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The daily label of the API host names: hex of the SHA-256 of today's yyyyMMdd. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringGenUtilTest {

    @Test
    public void dailyHostLabels() throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest(new SimpleDateFormat("yyyyMMdd").format(new Date()).getBytes());
        StringBuilder hex = new StringBuilder();
        // %02x pads each byte to two digits, so byte 0x0a gives "0a". Ten bytes therefore make
        // exactly 20 characters.
        for (int i = 0; i < 10; i++) hex.append(String.format("%02x", hash[i]));

        // generateString is the first 10 hex characters (5 bytes), and generateEmergencyString is
        // all 20.
        assertEquals(hex.substring(0, 10), StringGenUtil.Companion.generateString());
        assertEquals(hex.toString(), StringGenUtil.Companion.generateEmergencyString());
    }
}
