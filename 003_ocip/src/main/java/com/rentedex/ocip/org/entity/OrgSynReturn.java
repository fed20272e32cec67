/*
 * Mutable serializable record of one synchronisation result. It pairs the client-system id with
 * the platform id and carries usage and success flags, a type, an error message and an admin
 * record id. The constants give the flag and type codes, and accessors expose each field without
 * validation.
 */
package com.rentedex.ocip.org.entity;

public final class OrgSynReturn extends OcipEntity {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5070340109516775117L;
    /**
     * 客户系统的主键id
     */
    private String objectId;
    /**
     * 交换平台给的主键id
     */
    private String platformId;
    /**
     * 是否使用，0 未使用 1 使用
     */
    private Integer isUse;
    /**
     * 新建是否成功，0 否，1 是
     */
    private Integer isSuccess;
    /**
     * 类型
     */
    private String type;
    /**
     * 错误信息
     */
    private String msg;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public Integer getIsUse() {
        return isUse;
    }

    public void setIsUse(Integer isUse) {
        this.isUse = isUse;
    }

    public Integer getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Integer isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * The flag fields are boxed and may be null, so compare them with constant.equals(field)
     * rather than unboxing them.
     */
    public static final Integer IS_USE_USED = 1;
    public static final Integer IS_USE_UN_USE = 0;
    public static final Integer IS_SUCCESS_SUCCESSED = 1;
    public static final Integer IS_SUCCESS_UN_SUCCESS = 0;
    /**
     * 平台管理员
     */
    public static final Integer TYPE_PLATFORM_ADMIN = 0;
    /**
     * 单位管理员
     */
    public static final Integer TYPE_ACCOUNT_ADMIN = 1;

    /**
     * 管理员记录id
     */
    private String adminId;

	public String getAdminId() {
		return adminId;
	}

	public void setAdminId(String adminId) {
		this.adminId = adminId;
	}
}
