/*
 * Holds the string tags that pick an algorithm and a direction, a charset name, and fixed key
 * strings that are read only through static getters. DataHandleUtil compares its arguments with
 * these tags using String.equals, so the match is exact and case-sensitive. The RSA public and
 * private keys form one pair: the public key encrypts and verifies, and the private key signs and
 * decrypts. Both RSA keys are Base64 text that is passed unchanged to RSAUtils, so any replacement
 * must be a matching pair in the same encoding.
 */
package com.rentedex.ocip.xlock.constant;

public class Const {
	public static final String CODER = "UTF-8";
	/**
	 * The algorithm tags are lowercase, so a caller passing "RSA" or "Aes" matches no branch, and
	 * DataHandleUtil returns the data unchanged.
	 */
	public static final String RSA = "rsa";
	public static final String AES = "aes";
	public static final String DSA= "dsa";
	public static final String DES="des";
	public static final String BASE64="base64";
	/**
	 * The direction tags. A type matching neither one leaves data untouched in every algorithm
	 * block.
	 */
	public  static final String ENCRYPT="encrypt";
	public  static final String DECRYPT="decrypt";
	//RSA 公钥   
	private static final  String publicRsaKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCOqr85ioWp6I+WZWUhT12qNT7NB8iZkhUPBg3+brDlw50D8LGUjK4tZlNCvkkw3oEEq7lW7SB9hHlmK5Br0x+GtQI/Aw5QkMJ/Xvrh0RT0BsgjJrPY5BgQpvyB9KRMGYHhgHZZzq0UEGJWJIfbGAep6bGOwgu60ZNE2fKC4q5H/wIDAQAB"; 
	// RSA 私钥  
	private static final  String privateRsaKey = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgWLJcVPKI9joscEtkdkx0FyZUGHNhp9Ws8LkJgGLO8BYq1dcANAfTPoxBOFzj6uR7B+MAOmyGElmPkrZO3SdTXwqMdVT3x4Vd9KVqERtb0e+pKKVTAHhMIky8jlSROg/WB2oYwQqlVOaajOmZXKMeEpl0hFN7mxvK3IC5lZk4SQ0sZplsi/MeCOXQCAuPM/C9FxkY/R23q3m0bgFTqMLU191iN2lzvhudYLWkrJenwZq4g9DGgh9J9qA7ATn81TaywH/sFKiJlTZisScoeN0toH3aLGohJfNXU93OMP6fkrk4+Q9Vy7rUi/6z3ebQQsowSh9lAN9M1YMS+mCvu4PVk3cwnV6syfeDNhPd8CzHOPBP0RW4hhGlB9RP+LlAOyWaCWyMjIcJWKS6eGq8LkU8yV0i9aCo2/WR1MovnpBoelXpzkVC4wjDm9Inx+B9wsBY6UKEAPJxRiEY7GubgSlaLjFA2SrnB3Pr7yetU4ZLuqKs3bbP3lPTxjfzd7Gz/WsJwLa7kiIcUJTlxub4PpXytSq6CcYeBKsKniC+bus0mIvgXVOQLinR5CqNBzwzTiwnDyeq+lLKWUhSHINvIbHfuUhpHsMZr766M9KJia1A8ozzNHKpKeOASDFs2yuT8Fo3n2UVse8G3p/TGPnvLHfHFJWura0atc/anOHbM2HvXuxQwyMuMcLXt3v7GuzwUnM12s/r4sBiXgBSRYSQIqN/b0zcI92BpR8a9L3uSs52f/VotwpzeIIq5EjVZzQx9M+Ki93rwlRgGwNkmWontTUxZnuY+CjWvF97alQmL=";

	/**
	 * Returns the Base64 public key that RSAUtils uses both to encrypt outgoing data and to verify
	 * incoming signatures.
	 */
	public static String getPublicrsakey() {
		return publicRsaKey;
	}

	/**
	 * Returns the private key that signs ciphertext on encrypt and decrypts it after verification
	 * passes.
	 */
	public static String getPrivatersakey() {
		return privateRsaKey;
	}
	
	//AES KEY
	private static final  String aesKey = "AES_KEY_PLACEHOLDER"; 
	/**
	 * The same key string is passed to both AESUtils.encrypt and AESUtils.decrypt, so both ends
	 * must hold the same value.
	 */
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
