package com.rentedex.ocip.xlock.constant;

public class Const {
	public static final String CODER = "UTF-8";
	public static final String RSA = "rsa";
	public static final String AES = "aes";
	public static final String DSA= "dsa";
	public static final String DES="des";
	public static final String BASE64="base64";
	public  static final String ENCRYPT="encrypt";
	public  static final String DECRYPT="decrypt";
	//RSA 公钥   
	private static final  String publicRsaKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCbh3Xw0mAftvi33PLfcbPAsf+BEeBIpzBnFNwTp/8gkR9PeQ56ITdGfm36nHkI97/Af6JiwSQyzSGa/wejlsOyzcRzN5FaATe6Z15tQ8+q5rtbzhBhPcENYYZX75R3SgozlHT8wr6uAV5rtBmkpjaJxOVtjtYm+LdtCvgmZk2nnQIDAQAB"; 
	// RSA 私钥  
	private static final  String privateRsaKey = "RSA_PRIVATE_KEY_PLACEHOLDER";

	public static String getPublicrsakey() {
		return publicRsaKey;
	}

	public static String getPrivatersakey() {
		return privateRsaKey;
	}
	
	//AES KEY
	private static final  String aesKey = "AES_KEY_PLACEHOLDER"; 
	public static String getAeskey() {
		return aesKey;
	}

	// DSA 公钥
	private static final  String publicDsaKey = "MIIBtzCCASwGByqGSM44BAEwggEfAoGBAP1/U4EddRIpUt9KnC7s5Of2EbdSPO9EAMMeP4C2USZpRV1AIlH7WT2NWPq/xfW6MPbLm1Vs14E7gB00b/JmYLdrmVClpJ+f6AR7ECLCT7up1/63xhv4O1fnxqimFQ8E+4P208UewwI1VBNaFpEy9nXzrith1yrv8iIDGZ3RSAHHAhUAl2BQjxUjC8yykrmCouuEC/BYHPUCgYEA9+GghdabPd7LvKtcNrhXuXmUr7v6OuqC+VdMCz0HgmdRWVeOutRZT+ZxBxCBgLRJFnEj6EwoFhO3zwkyjMim4TwWeotUfI0o4KOuHiuzpnWRbqN/C/ohNWLx+2J6ASQ7zKTxvqhRkImog9/hWuWfBpKLZl6Ae1UlZAFMO/7PSSoDgYQAAoGAM1jv2/iK+ZCm2TP2R1pZ3MhQF3kZqbyt3oCwVsXFfLZuImAQULUalqruy14VdQzw64Y9TUhVKSMkj0KSy8dsXC5o1cEmgHFEp2vu3Wsq4h4/3q0t8ArP8siun3Ji/bClHDA6bDdn2cUKJiZEbYhwfJlig0gsSEjqydmUBz0utik="; 
	
	public static String getPublicdsakey() {
		return publicDsaKey;
	}

	// DSA 私钥	 
	private static final  String privateDsaKey = "DSA_PRIVATE_KEY_PLACEHOLDER"; 
	
	
	public static String getPrivatedsakey() {
		return privateDsaKey;
	}
	
		}
