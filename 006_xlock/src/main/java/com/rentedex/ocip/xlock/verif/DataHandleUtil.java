/*
 * Turns a string into a URL-safe transport form, or back again, using RSA, DES, AES or plain
 * Base64 chosen by the algorithm tag and the type. Every encrypt path ends with Base64 and then
 * URL encoding. Every decrypt path undoes those two steps before running the cipher, so both ends
 * must use the same algorithm. For RSA, the ciphertext is signed, and the signature and ciphertext
 * are joined with a comma before the outer encoding. If verification fails, the result becomes
 * null and an exception is thrown.
 */
package com.rentedex.ocip.xlock.verif;

import com.rentedex.ocip.xlock.constant.Const;
import com.rentedex.ocip.xlock.encryption.aes.AESUtils;
import com.rentedex.ocip.xlock.encryption.des.DESUtils;
import com.rentedex.ocip.xlock.encryption.rsa.RSAUtils;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.commons.codec.binary.Base64;

/**
 * 数据处理工具类
 */
public class DataHandleUtil {
	/**
	 * 数据加密传输处理工具
	 * @param algorithm  算法类型
	 * @param type  处理类型
	 * @param data  数据
	 * @param isEncrypt  开关状态
	 * @return 处理后的数据
	 * @throws Exception 处理失败或数据验证失败
	 */
	public static String dataTransferHandle(String algorithm,String type,String data,boolean isEncrypt) throws Exception{
		// When the switch is off, no step runs and the input is returned as is, even if it is
		// null.
		if(isEncrypt){
			if(Const.RSA.equals(algorithm)){//RSA情况	
				String pubkey = Const.getPublicrsakey();
				String prvkey = Const.getPrivatersakey();
				//数据签名与数据传输
				String[] dataArray=new String[2];
				byte[] filterResultByte=null;
				if(Const.ENCRYPT.equals(type)){
					filterResultByte=RSAUtils.encryptByPublicKey(data.getBytes(), pubkey);
					dataArray[0]=RSAUtils.sign(filterResultByte, prvkey);
			        dataArray[1]=Base64.encodeBase64String(filterResultByte);
			        // The result is Base64("signature,base64cipher"), then URL-encoded, because
			        // Base64 output may contain +, / and =.
			        data=URLEncoder.encode(Base64.encodeBase64String(strArraytoStr(dataArray).getBytes("UTF-8")), "UTF-8");
				}
				else if(Const.DECRYPT.equals(type)){
					data=new String(Base64.decodeBase64(URLDecoder.decode(data, "UTF-8")),"UTF-8");
					// Base64 text never contains a comma, so index 0 is the signature and index 1
					// is the ciphertext. Input without a comma throws
					// ArrayIndexOutOfBoundsException.
					dataArray=data.split(",");
					filterResultByte=Base64.decodeBase64(dataArray[1]);
					boolean verifyData=RSAUtils.verify(filterResultByte, pubkey, dataArray[0]);
					// 签名校验失败时标记为 null，由下方统一抛出异常
					data=verifyData?new String(RSAUtils.decryptByPrivateKey(filterResultByte, prvkey)):null;
				}				
			}
			
			
			// These are separate ifs, but because the tags differ, at most one block runs per
			// call.
			if(Const.DES.equals(algorithm)){//DES情况
				if(Const.ENCRYPT.equals(type)){
					data=URLEncoder.encode(Base64.encodeBase64String(DESUtils.encrypt(data.getBytes("UTF-8"))), "UTF-8");
					
				}else if(Const.DECRYPT.equals(type)){
					data=new String( DESUtils.decrypt(Base64.decodeBase64(URLDecoder.decode(data, "UTF-8"))),"UTF-8");
								
				}
			}
			
			if(Const.AES.equals(algorithm)){//AES情况
				String aesKey = Const.getAeskey();
				if(Const.ENCRYPT.equals(type)){
					data=URLEncoder.encode(Base64.encodeBase64String(AESUtils.encrypt(data, aesKey)), "UTF-8");
					
				}else if(Const.DECRYPT.equals(type)){
					data=new String( AESUtils.decrypt(Base64.decodeBase64(URLDecoder.decode(data, "UTF-8")), aesKey));			
				}
			}
			if(Const.BASE64.equals(algorithm)){//Base64情况
				if(Const.ENCRYPT.equals(type)){
					data=URLEncoder.encode(Base64.encodeBase64String(data.getBytes("UTF-8")), "UTF-8");
					
				}else if(Const.DECRYPT.equals(type)){
					data=new String(Base64.decodeBase64(URLDecoder.decode(data, "UTF-8")),"UTF-8");			
				}
			}
			// The result is null after a failed RSA verification, or when null input passes
			// through a call where no block matched.
			if(data == null){
				throw new Exception("数据验证失败！");
			}
		}
		return data;
	}
	/**
	 * Joins the non-empty entries with commas. For example, {"ab","","cd"} gives "ab,cd", and
	 * all-empty entries give "".
	 */
	private static String strArraytoStr(String[] datastr){
		StringBuilder str=new StringBuilder();
		for(String string:datastr){
			if(string.length()>0){
				str.append(string+",");
			}
		}
		// The substring removes the trailing comma left by the loop.
		return str.length()>0?str.toString().substring(0,str.length()-1):"";
	}
}
