/*
 * Lists the official-document fields with their Chinese labels. Constants prefixed form_ carry a
 * filedName without that prefix, e.g. form_doc_mark maps to doc_mark. The later constants, from
 * cancelInfo on, use their own name. So name() cannot stand in for getFiledName() in this enum,
 * unlike the other standard enums.
 */
package com.rentedex.ocip.exchange.entry;

public enum EdocStandard {
    form_unit_level("unit_level","公文级别"),//公文级别
    form_keep_period("keep_period","保密期限"),//保密期限
    form_urgent_level("urgent_level","紧急程度"),//紧急程度
    form_secret_level("secret_level","文件密级"),//文件密级
    form_send_type("send_type","行文类型"),//行文类型
    form_doc_type("doc_type","公文种类"),//公文种类
    form_signing_date("signing_date","签发日期"),//签发日期
    form_copies("copies","印发份数"),//印发份数
    form_attachments("attachments","附件"),//附件
    form_phone("phone","联系电话"),//联系电话
    form_filefz("filefz","附注"),//附注
    form_filesm("filesm","附件说明"),//附件说明
    form_send_department("send_department","发文部门"),//发文部门
    form_print_unit("print_unit","印发单位"),//印发单位
    form_keyword("keyword","主题词"),//主题词
    form_send_to("send_to","主送单位"),//主送单位
    form_issuer("issuer","签发人"),//签发人
    form_send_unit("send_unit","发文单位"),//发文单位
    form_create_person("create_person","拟稿人"),//拟稿人
    form_doc_mark("doc_mark","公文文号"),//公文文号
    form_subject("subject","公文标题"),//公文标题
    cancelInfo("cancelInfo","撤销信息"),
    detailState("detailState","状态"),
    exchangeType("exchangeType","交换类型"),
    affairId("affairId","affairId"),
    relationId("relationId","交换关联id"),
    sendUnit("sendUnit","发送单位"),
    receiveUnit("receiveUnit","接收单位"),
    edocBody("edocBody","公文正文"),
    contentType("contentType","正文类型"),
    /**
     * Its label says the value holds the file numbers of all attachments, joined with English
     * commas.
     */
    attachment("attachment","所有附件的文件号,用英文逗号分隔");//所有附件的文件号

    public String getFiledName() {
        return filedName;
    }

    public void setFiledName(String filedName) {
        this.filedName = filedName;
    }

    /**
     * Key used for the field's value, e.g. subject for form_subject.
     */
    private String filedName;

    private String filedDisplay;

    EdocStandard(String filedName, String filedDisplay) {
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
