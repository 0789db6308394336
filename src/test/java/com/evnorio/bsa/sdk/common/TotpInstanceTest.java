package com.evnorio.bsa.sdk.common;

import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.apache.commons.codec.binary.Base32;
import org.junit.Test;

/** The offline TOTP screen shows this code: RFC 6238, HMAC-SHA1, 60 s step, 6 digits, zero-padded. */
public class TotpInstanceTest {

    private static final String SECRET = "JBSWY3DPEHPK3PXPJBSWY3DPEHPK3PXP";

    private static String expected(long step) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(new Base32().decode(SECRET), "HmacSHA1"));
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
        int offset = hash[hash.length - 1] & 0xf;
        int code = (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1_000_000;
        return String.format("%06d", code);
    }

    @Test
    public void codeIsTheSixDigitRfc6238CodeOfTheCurrentMinute() throws Exception {
        long before = System.currentTimeMillis() / 60_000;
        String code = TotpInstance.getInstance().generateTotpCode(SECRET);
        long after = System.currentTimeMillis() / 60_000;
        assertTrue(code, code.equals(expected(before)) || code.equals(expected(after)));
    }
}
