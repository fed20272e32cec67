/*
 * Lists the document fields, such as name, size, MIME type and secret level, each paired with a
 * Chinese display label. As in the other standard enums, every filedName equals its constant's
 * name().
 */
package com.rentedex.ocip.exchange.entry;

public enum DocStandard {

    name("name", "文档名"),
    title("title","标题"),
    isFolder("isFolder","是否为文件夹"),
    size("size","文档大小"),
    createDate("createDate","创建时间"),
    createUser("createUser","创建人"),
    keywords("keywords","关键词"),
    updateDate("updateDate","更新时间"),
    updateUser("updateUser","更新人员"),
    accountId("accountId","所属单位"),
    mimeType("mimeType","文档类型"),
    sourceType("sourceType","内容类型"),
    createDepartmentName("createDepartmentName", "发起部门名称"),
    account("account", "发文单位"),
    secretLevel("secretLevel", "文件密级");
    ;
    /**
     * setFiledName changes this key on the shared constant for every user of the enum.
     */
    private String filedName;

    public String getFiledName() {
        return filedName;
    }

    public void setFiledName(String filedName) {
        this.filedName = filedName;
    }

    private String filedDisplay;

    DocStandard(String filedName, String filedDisplay) {
        this.filedName = filedName;
        this.filedDisplay = filedDisplay;
    }

    public String getFiledDisplay() {
        return filedDisplay;
    }

    public void setFiledDisplay(String filedDisplay) {
        this.filedDisplay = filedDisplay;
    }
}
