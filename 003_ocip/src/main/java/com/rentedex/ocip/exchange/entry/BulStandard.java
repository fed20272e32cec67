/*
 * Lists the announcement fields, judged by their labels, that exchanged data may carry. Each
 * constant pairs a field key with a Chinese display label. Every filedName here equals its
 * constant's name(). The setters change the single shared constant, so every user of the enum sees
 * the new value.
 */
package com.rentedex.ocip.exchange.entry;

public enum BulStandard {

    title("title","标题"),//标题
    publishScope("publishScope", "发布范围"),//发布范围
    publishDepartmentId("publishDepartmentId","发布部门id"),//发布部门
    brief("brief","摘要"),//摘要
    keywords("keywords","关键词"),//关键词
    dataFormat("dataFormat","公告格式"),
    contentFiles("contentFiles","正文文件"),
    content("content","正文"),
    createDate("createDate","创建时间"),//创建时间
    createUser("createUser","创建人"),//创建人
    auditDate("auditDate","审核时间"),
    auditUserId("auditUserId","审核人"),
    auditAdvice("auditAdvice","审核备注"),
    publishDate("publishDate","发布日期"),
    publishUserId("publishUserId","发布人"),
    updateDate("updateDate","更新时间"),
    updateUser("updateUser","更新人员"),
    readCount("readCount","阅读量"),
    topOrder("topOrder","顶置序号"),
    state("state","状态"),
    accountId("accountId","所属单位"),
    typeId("typeId","公告类型"),
    typeName("typeName","公告类型名称"),
    readFlag("readFlag","是否已读"),
    attachmentFiles("attachmentFiles","附件"),
    showPublishUserFlag("showPublishUserFlag","是否显示发布人"),
    outerspaceFlag("outerspaceFlag","是否推送到外部系统"),
    publishDepartmentName("publishDepartmentName","发布部门名称"),
    publishMemberName("publishMemberName","发布人名称"),
    accountName("accountName","发布单位"),
    contentName("contentName", "正文名"),
    ;
    /**
     * Field key, e.g. publishDepartmentId; it can differ from name() only after setFiledName is
     * called.
     */
    private String filedName;

    public String getFiledName() {
        return filedName;
    }

    public void setFiledName(String filedName) {
        this.filedName = filedName;
    }

    /**
     * Display label such as 发布部门名称, used apart from the key.
     */
    private String filedDisplay;

    BulStandard(String filedName, String filedDisplay) {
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
