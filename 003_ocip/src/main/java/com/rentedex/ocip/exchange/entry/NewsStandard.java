/*
 * Lists the news fields, each paired with a Chinese label, in the same shape as BulStandard. Every
 * filedName equals its constant's name(). It adds picture, focus, sharing and area-display flags.
 * It lacks publishMemberName, accountName and contentName.
 */
package com.rentedex.ocip.exchange.entry;

public enum NewsStandard {

    title("title","标题"),//标题
    publishScope("publishScope", "发布范围"),//发布范围
    publishDepartmentId("publishDepartmentId","发布部门id"),//发布部门
    brief("brief","摘要"),//摘要
    keywords("keywords","关键词"),//关键词
    dataFormat("dataFormat","新闻格式"),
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
    typeId("typeId","新闻类型"),
    typeName("typeName","新闻类型名称"),
    /**
     * Shares the label 创建人 with createUser, so the label alone cannot tell the two fields apart;
     * use filedName.
     */
    createUserName("createUserName","创建人"),
    publishScopeNames("publishScopeNames","发布范围名称"),
    readFlag("readFlag","是否已读"),
    attachmentFiles("attachmentFiles","附件"),
    publishDepartmentName("publishDepartmentName","发布部门名称"),
    imageNews("imageNews","是否为图片新闻"),
    focusNews("focusNews","是否为焦点新闻"),
    showPublishUserFlag("showPublishUserFlag","是否显示发布人"),
    shareWeixin("shareWeixin","微信分享"),
    outerspaceFlag("outerspaceFlag","是否推送到外部系统"),
    showBriefArea("showBriefArea", "是否展示摘要区域"),
    showKeywordsArea("showKeywordsArea", "是否显示关键词区域");

    /**
     * The key and label are set once per constant here, but the setters below can still change
     * them for every user.
     */
    NewsStandard(String filedName, String filedDisplay) {
        this.filedName = filedName;
        this.filedDisplay = filedDisplay;
    }

    private String filedName;

    public String getFiledName() {
        return filedName;
    }

    public void setFiledName(String filedName) {
        this.filedName = filedName;
    }

    private String filedDisplay;

    public String getFiledDisplay() {
        return filedDisplay;
    }

    public void setFiledDisplay(String filedDisplay) {
        this.filedDisplay = filedDisplay;
    }
}
