/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex digits.
 */
package app.zalbeBex.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5
{
    public static String getMD5Str(String str) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有md5这个算法！");
        }
        messageDigest.update(str.getBytes());
        byte[] byteDigest = messageDigest.digest();
        // Signum 1 reads the bytes as unsigned, so no minus sign can appear.
        BigInteger bigInt = new BigInteger(1, byteDigest);//把整个字节数组转换成一个大整数
        //暂时变成十六进制的字符串
        String md5 = bigInt.toString(16);
        // A digest starting with byte 0x0a yields only 31 digits, so one zero is prepended.
        for(int i=md5.length();i<32;i++){//高位可能被消除，前面补零即可
            md5="0"+md5;
        }
        return md5;
    }
}
