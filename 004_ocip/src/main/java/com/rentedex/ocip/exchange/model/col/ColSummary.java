/*
 * Holds the details of one collaboration transaction as a plain mutable bean that JAXB can bind to
 * XML under the schema type name given on the class. It has no logic beyond getter/setter pairs,
 * so it only carries data, and nothing here checks that related fields agree. Most getters return
 * the field as stored, null included. Most Boolean permission flags start as false, but a setter
 * can still store null. Three getters turn a null field into a default instead: getCanMergeDeal,
 * getCanAnyMerge and getNewflowType. The no-argument constructor lets a framework create an empty
 * instance and fill it through the setters in any order.
 */
package com.rentedex.ocip.exchange.model.col;

import com.rentedex.ocip.exchange.model.IStandData;

import java.util.Date;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * 事务详情
 *
 */
@XmlType(name = "事务详情类型")
public class ColSummary implements IStandData {
    /**
     * Kept out of the XML binding by XmlTransient; change the value only when the class changes in
     * a way that old serialized copies cannot be read back.
     */
    @XmlTransient
    private static final long serialVersionUID = 1L;

    /**
     * Identifier of the transaction; it stays null until setId is called, because the constructor
     * assigns nothing.
     */
    private Long _id;
    private String _subject;
    private String _processId;
    private Integer _colType;
    private Integer _importantLevel;
    private Integer _state;
    private Boolean _audited;
    private Long _templeteId;
    private java.util.Date _finishDate;
    private Long _overWorktime;
    private String _forwardMember;
    private Long _parentformSummaryid;
    private String _source;
    /**
     * The flags initialised to false here read as false on a fresh instance. A later setX(null)
     * makes the matching getter return null, because those getters have no null check.
     */
    private Boolean _canEdit = false;
    private Boolean _canArchive = false;
    private Long _projectId;
    private String _workflowRule;
    private Long _formRecordid;
    private Long _formid;
    private Long _startMemberId;
    private Boolean _canAutostopflow = false;
    private Boolean _canTrack = false;
    private String _identifier;
    private Boolean _canEditAttachment = false;
    private Long _orgAccountId;
    private Long _caseId;
    private Long _runTime;
    private Long _remindInterval;
    /**
     * Date fields are stored and returned by reference, so a caller that changes a Date it passed
     * in or got back also changes this object's value.
     */
    private java.util.Date _startDate;
    private Long _overTime;
    private Integer _resentTime;
    private Long _runWorktime;
    /**
     * The numeric deadline and _deadlineDatetime are separate fields; setting one never updates
     * the other, so callers must keep them consistent.
     */
    private Long _deadline;
    private java.util.Date _deadlineDatetime;
    /**
     * Left without an initialiser, so it may be null; getNewflowType hides this by reporting 0.
     */
    private Integer _newflowType;
    private Boolean _canModify = false;
    private String _bodyType;
    private Long _archiveId;
    private Boolean _canDueReminder = false;
    private java.util.Date _createDate;
    private Long _formAppid;
    private Integer _vouch;
    private Long _orgDepartmentId;
    private Boolean _canForward = false;
    /**
     * Unlike the other fields it has no underscore prefix, but it follows the same default-false
     * rule as the permission flags above.
     */
    private Boolean updateSubject = false;
    private String _webserviceCode;
    private Long _advanceRemind;
    private String _supervisorsId;
    private String _supervisors;
    /**
     * The wake-up time is kept as text, not as a Date, and this class neither parses nor checks
     * its format.
     */
    private String _awakeDate;
    private String _superviseTitle;
    private Boolean _coverTime = false;
    private String _currentNodesInfo; // 多节点流程信息
    /**
     * These three flags start as null. Only canMergeDeal and canAnyMerge have getters that replace
     * null with false; autoRun does not.
     */
    private Boolean canMergeDeal; //合并标识
    private Boolean autoRun;//自动跳过标识
    private Boolean canAnyMerge;//自由合并标识
    private Long _attachmentArchiveId; // 附件归档ID

    private String advancePigeonhole; // 高级归档

    private String processNodesInfo;

    private Long permissionAccountId;

    private Integer replyCounts;

    
    /**
     * Returns autoRun unchanged, so a caller must handle null when the flag was never set; there
     * is no default here as there is for the merge flags.
     */
    public Boolean getAutoRun() {
        return autoRun;
    }

    public void setAutoRun(Boolean autoRun) {
        this.autoRun = autoRun;
    }

    public Long getId() {
        return _id;
    }

    public void setId(Long _id) {
        this._id = _id;
    }

    public Integer getReplyCounts() {
        return replyCounts;
    }

    public void setReplyCounts(Integer replyCounts) {
        this.replyCounts = replyCounts;
    }

    public Long getPermissionAccountId() {
        return permissionAccountId;
    }

    public void setPermissionAccountId(Long permissionAccountId) {
        this.permissionAccountId = permissionAccountId;
    }

    public String getProcessNodesInfo() {
        return processNodesInfo;
    }

    public void setProcessNodesInfo(String processNodesInfo) {
        this.processNodesInfo = processNodesInfo;
    }

    public String getAdvancePigeonhole() {
        return advancePigeonhole;
    }

    public void setAdvancePigeonhole(String advancePigeonhole) {
        this.advancePigeonhole = advancePigeonhole;
    }

    /**
     * Turns a missing value into Boolean.FALSE, so callers can unbox the result without a null
     * check. For example, a fresh instance returns false, and after setCanMergeDeal(true) it
     * returns true.
     */
    public Boolean getCanMergeDeal() {
        if (canMergeDeal == null) {
            return Boolean.FALSE;
        }
        return canMergeDeal;
    }

    /**
     * Stores the argument as given, null included; the getter hides a stored null, so a null set
     * here later reads back as false.
     */
    public void setCanMergeDeal(Boolean isMergeDeal) {
        this.canMergeDeal = isMergeDeal;
    }

    /**
     * Uses the "is" prefix but returns the wrapper type; it returns whatever was stored, which
     * starts as false and can be set to null.
     */
    public Boolean isCoverTime() {
        return _coverTime;
    }

    public void setCoverTime(Boolean _coverTime) { this._coverTime = _coverTime; }

    /**
     * Sets no fields, so every field keeps the default from its declaration: false for the
     * initialised flags, null for everything else.
     */
    public ColSummary() {

    }

    public String getSubject() {
        return _subject;
    }

    public void setSubject(String _subject) {
        this._subject = _subject;
    }

    public String getProcessId() {
        return _processId;
    }

    public void setProcessId(String _processId) {
        this._processId = _processId;
    }

    public Integer getColType() {
        return _colType;
    }

    public void setColType(Integer _colType) {
        this._colType = _colType;
    }

    public Integer getImportantLevel() {
        return _importantLevel;
    }

    public void setImportantLevel(Integer _importantLevel) {
        this._importantLevel = _importantLevel;
    }

    public Integer getState() {
        return _state;
    }

    public void setState(Integer _state) {
        this._state = _state;
    }

    /**
     * Returns the stored wrapper, which has no initialiser, so a never-set audit flag comes back
     * as null rather than false.
     */
    public Boolean isAudited() {
        return _audited;
    }

    public void setAudited(Boolean _audited) {
        this._audited = _audited;
    }

    public Long getTempleteId() {
        return _templeteId;
    }

    public void setTempleteId(Long _templeteId) {
        this._templeteId = _templeteId;
    }

    /**
     * Hands back the same Date instance held in the field, not a copy.
     */
    public java.util.Date getFinishDate() {
        return _finishDate;
    }

    public void setFinishDate(java.util.Date _finishDate) {
        this._finishDate = _finishDate;
    }

    public Long getOverWorktime() {
        return _overWorktime;
    }

    public void setOverWorktime(Long _overWorktime) {
        this._overWorktime = _overWorktime;
    }

    public String getForwardMember() {
        return _forwardMember;
    }

    public void setForwardMember(String _forwardMember) {
        this._forwardMember = _forwardMember;
    }

    public Long getParentformSummaryid() {
        return _parentformSummaryid;
    }

    public void setParentformSummaryid(Long _parentformSummaryid) {
        this._parentformSummaryid = _parentformSummaryid;
    }

    public String getSource() {
        return _source;
    }

    public void setSource(String _source) {
        this._source = _source;
    }

    /**
     * Reads the flag as stored; it is false by default, or null if a caller set null.
     */
    public Boolean getCanEdit() {
        return _canEdit;
    }

    public void setCanEdit(Boolean _canEdit) {
        this._canEdit = _canEdit;
    }

    public Boolean getCanArchive() {
        return _canArchive;
    }

    public void setCanArchive(Boolean _canArchive) {
        this._canArchive = _canArchive;
    }

    public Long getProjectId() {
        return _projectId;
    }

    public void setProjectId(Long _projectId) {
        this._projectId = _projectId;
    }

    public String getWorkflowRule() {
        return _workflowRule;
    }

    public void setWorkflowRule(String _workflowRule) {
        this._workflowRule = _workflowRule;
    }

    public Long getFormRecordid() {
        return _formRecordid;
    }

    public void setFormRecordid(Long _formRecordid) {
        this._formRecordid = _formRecordid;
    }

    public Long getFormid() {
        return _formid;
    }

    public void setFormid(Long _formid) {
        this._formid = _formid;
    }

    public Long getStartMemberId() {
        return _startMemberId;
    }

    public void setStartMemberId(Long _startMemberId) {
        this._startMemberId = _startMemberId;
    }

    public Boolean getCanAutostopflow() {
        return _canAutostopflow;
    }

    public void setCanAutostopflow(Boolean _canAutostopflow) {
        this._canAutostopflow = _canAutostopflow;
    }

    public Boolean getCanTrack() {
        return _canTrack;
    }

    public void setCanTrack(Boolean _canTrack) {
        this._canTrack = _canTrack;
    }

    public String getIdentifier() {
        return _identifier;
    }

    public void setIdentifier(String _identifier) {
        this._identifier = _identifier;
    }

    public Boolean getCanEditAttachment() {
        return _canEditAttachment;
    }

    public void setCanEditAttachment(Boolean _canEditAttachment) {
        this._canEditAttachment = _canEditAttachment;
    }

    public Long getOrgAccountId() {
        return _orgAccountId;
    }

    public void setOrgAccountId(Long _orgAccountId) {
        this._orgAccountId = _orgAccountId;
    }

    public Long getCaseId() {
        return _caseId;
    }

    public void setCaseId(Long _caseId) {
        this._caseId = _caseId;
    }

    public Long getRunTime() {
        return _runTime;
    }

    public void setRunTime(Long _runTime) {
        this._runTime = _runTime;
    }

    public Long getRemindInterval() {
        return _remindInterval;
    }

    public void setRemindInterval(Long _remindInterval) {
        this._remindInterval = _remindInterval;
    }

    /**
     * The start, finish and create dates are independent fields; nothing here checks that finish
     * comes after start.
     */
    public java.util.Date getStartDate() {
        return _startDate;
    }

    public void setStartDate(java.util.Date _startDate) {
        this._startDate = _startDate;
    }

    public Long getOverTime() {
        return _overTime;
    }

    public void setOverTime(Long _overTime) {
        this._overTime = _overTime;
    }

    public Integer getResentTime() {
        return _resentTime;
    }

    public void setResentTime(Integer _resentTime) {
        this._resentTime = _resentTime;
    }

    public Long getRunWorktime() {
        return _runWorktime;
    }

    public void setRunWorktime(Long _runWorktime) {
        this._runWorktime = _runWorktime;
    }

    /**
     * Returns the raw Long deadline, which may be null, with no conversion to or from
     * getDeadlineDatetime.
     */
    public Long getDeadline() {
        return _deadline;
    }

    public void setDeadline(Long _deadline) {
        this._deadline = _deadline;
    }

    /**
     * A null flow type reads as 0. For example, new ColSummary().getNewflowType() gives 0, while
     * after setNewflowType(2) it gives 2.
     */
    public Integer getNewflowType() {
        if (_newflowType == null) {
            return 0;
        }
        return _newflowType;
    }

    /**
     * Stores null unchanged; the getter's 0 default then covers it, so the stored field and the
     * value read back can differ.
     */
    public void setNewflowType(Integer _newflowType) {
        this._newflowType = _newflowType;
    }

    public Boolean getCanModify() {
        return _canModify;
    }

    public void setCanModify(Boolean _canModify) {
        this._canModify = _canModify;
    }

    public String getBodyType() {
        return _bodyType;
    }

    public void setBodyType(String _bodyType) {
        this._bodyType = _bodyType;
    }

    public Long getArchiveId() {
        return _archiveId;
    }

    public void setArchiveId(Long _archiveId) {
        this._archiveId = _archiveId;
    }

    public Long getAttachmentArchiveId() {
        return _attachmentArchiveId;
    }

    public void setAttachmentArchiveId(Long _attachmentArchiveId) {
        this._attachmentArchiveId = _attachmentArchiveId;
    }

    public Boolean getCanDueReminder() {
        return _canDueReminder;
    }

    public void setCanDueReminder(Boolean _canDueReminder) {
        this._canDueReminder = _canDueReminder;
    }

    /**
     * Returns the stored creation date reference as is; it stays null until a caller sets it,
     * because nothing fills it in automatically.
     */
    public java.util.Date getCreateDate() {
        return _createDate;
    }

    public void setCreateDate(java.util.Date _createDate) {
        this._createDate = _createDate;
    }

    public Long getFormAppid() {
        return _formAppid;
    }

    public void setFormAppid(Long _formAppid) {
        this._formAppid = _formAppid;
    }

    public Integer getVouch() {
        return _vouch;
    }

    public void setVouch(Integer _vouch) {
        this._vouch = _vouch;
    }

    public Long getOrgDepartmentId() {
        return _orgDepartmentId;
    }

    public void setOrgDepartmentId(Long _orgDepartmentId) {
        this._orgDepartmentId = _orgDepartmentId;
    }

    public Boolean getCanForward() {
        return _canForward;
    }

    public void setCanForward(Boolean _canForward) {
        this._canForward = _canForward;
    }

    public String getWebserviceCode() {
        return _webserviceCode;
    }

    public void setWebserviceCode(String _webserviceCode) {
        this._webserviceCode = _webserviceCode;
    }

    public Long getAdvanceRemind() {
        return _advanceRemind;
    }

    public void setAdvanceRemind(Long _advanceRemind) {
        this._advanceRemind = _advanceRemind;
    }

    public String getSupervisorsId() {
        return _supervisorsId;
    }

    public void setSupervisorsId(String _supervisorsId) {
        this._supervisorsId = _supervisorsId;
    }

    public String getSupervisors() {
        return _supervisors;
    }

    public void setSupervisors(String _supervisors) {
        this._supervisors = _supervisors;
    }

    public String getAwakeDate() {
        return _awakeDate;
    }

    public void setAwakeDate(String _awakeDate) {
        this._awakeDate = _awakeDate;
    }

    public String getSuperviseTitle() {
        return _superviseTitle;
    }

    public void setSuperviseTitle(String _superviseTitle) {
        this._superviseTitle = _superviseTitle;
    }

    /**
     * Declared with the imported Date type, which is the same java.util.Date used by the other
     * date fields.
     */
    public Date getDeadlineDatetime() {
        return _deadlineDatetime;
    }

    public void setDeadlineDatetime(Date _deadlineDatetime) {
        this._deadlineDatetime = _deadlineDatetime;
    }

    /**
     * Returns the multi-node flow text exactly as stored; this class does not parse or check it.
     */
    public String getCurrentNodesInfo() {
        return _currentNodesInfo;
    }

    /**
     * The parameter name lacks the underscore, which is why the assignment writes to the prefixed
     * field explicitly.
     */
    public void setCurrentNodesInfo(String currentNodesInfo) {
        this._currentNodesInfo = currentNodesInfo;
    }

    /**
     * Like getCanMergeDeal, this returns false when the field was never set or was set to null, so
     * the result is always non-null.
     */
    public Boolean getCanAnyMerge() {
        if (canAnyMerge == null) {
            return Boolean.FALSE;
        }
        return canAnyMerge;
    }

    public void setCanAnyMerge(Boolean canAnyMerge) {
        this.canAnyMerge = canAnyMerge;
    }

    /**
     * Returns the stored flag; it starts as false, but setUpdateSubject(null) makes this return
     * null.
     */
    public Boolean getUpdateSubject() {
        return updateSubject;
    }

    public void setUpdateSubject(Boolean updateSubject) {
        this.updateSubject = updateSubject;
    }

}
