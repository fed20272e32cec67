/*
 * Tests DataHandleUtil.dataTransferHandle. Each of four Const algorithms must give the text back,
 * and RSA must handle text longer than one block. RSA data carrying another text's signature must
 * be refused, and with the last argument false the text must pass through unchanged.
 */
package com.rentedex.ocip.xlock.verif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.rentedex.ocip.xlock.constant.Const;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

public class DataHandleUtilTest {

    /**
     * Mixes multi-byte characters with & and =, which URL encoding changes.
     */
    private static final String TEXT = "交换平台数据：单位、部门与人员 & more=1";

    private static String roundTrip(String algorithm, String text) throws Exception {
        String encrypted = DataHandleUtil.dataTransferHandle(algorithm, Const.ENCRYPT, text, true);
        assertNotEquals(text, encrypted);
        return DataHandleUtil.dataTransferHandle(algorithm, Const.DECRYPT, encrypted, true);
    }

    @Test
    public void everyAlgorithmGivesTheTextBack() throws Exception {
        for (String algorithm : new String[] { Const.RSA, Const.DES, Const.AES, Const.BASE64 }) {
            assertEquals(algorithm, TEXT, roundTrip(algorithm, TEXT));
        }
    }

    @Test
    public void rsaTakesTextLongerThanOneBlock() throws Exception {
        StringBuilder sb = new StringBuilder();
        // TEXT is 54 UTF-8 bytes, so 40 copies make 2160, far beyond the 245-byte chunk of a
        // 2048-bit key.
        for (int i = 0; i < 40; i++) {
            sb.append(TEXT);
        }
        assertEquals(sb.toString(), roundTrip(Const.RSA, sb.toString()));
    }

    @Test
    public void rsaDataWithAnotherSignatureIsRefused() throws Exception {
        String encrypted = DataHandleUtil.dataTransferHandle(Const.RSA, Const.ENCRYPT, TEXT, true);
        // The encrypted text is read here as URL-encoded Base64 of "signature,data"; Base64 has no
        // commas, so splitting on them gives the two parts.
        String[] parts = new String(Base64.decodeBase64(URLDecoder.decode(encrypted, "UTF-8")), "UTF-8").split(",");
        String otherSign = new String(Base64.decodeBase64(URLDecoder.decode(
                DataHandleUtil.dataTransferHandle(Const.RSA, Const.ENCRYPT, "other", true), "UTF-8")), "UTF-8").split(",")[0];
        // Pairs the signature of "other" with this text's data part, encoded the same way, so only
        // the signature check can reject it.
        String forged = URLEncoder.encode(Base64.encodeBase64String((otherSign + "," + parts[1]).getBytes("UTF-8")), "UTF-8");
        try {
            DataHandleUtil.dataTransferHandle(Const.RSA, Const.DECRYPT, forged, true);
            fail("forged data accepted");
        } catch (Exception e) {
            assertEquals("数据验证失败！", e.getMessage());
        }
    }

    @Test
    public void switchedOffReturnsDataUnchanged() throws Exception {
        assertEquals(TEXT, DataHandleUtil.dataTransferHandle(Const.AES, Const.ENCRYPT, TEXT, false));
    }
}
