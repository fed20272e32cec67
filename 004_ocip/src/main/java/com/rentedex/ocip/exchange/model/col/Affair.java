/*
 * Holds one work item's data as a plain mutable bean with no behaviour beyond storage: ids for its
 * owner, sender and linked objects, state codes, timing and deadline values, form and workflow
 * references, and view and response statistics. Callers fill it through setters or the id
 * constructor and read it back through getters. Nothing here validates or links the fields, so any
 * mix of values, nulls included, is accepted. The only derived value is the favourite flag, which
 * reads as false when unset. Instances travel as entries of the affair list in the ColObject
 * envelope, bound to XML under the type name on the class.
 */
package com.rentedex.ocip.exchange.model.col;

import com.rentedex.ocip.exchange.model.IStandData;

import java.util.Date;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="事项详情类型")
public class Affair implements IStandData {
    /**
     * Version number used if the class goes through Java serialization; being static it is never
     * part of an instance's state.
     */
    @XmlTransient
    private static final long serialVersionUID = 1L;
    //主键唯一
    private Long _id;
    /**
     * Starts false, as do the due-remind, delete and finish flags, so a new Affair reports false
     * for them until a setter replaces the value; a setter given null makes the matching is-method
     * return null.
     */
    private Boolean _coverTime = false;
    //当前事项的所属人
    private Long _memberId;
    //事项发送人
    private Long _senderId;
    //标题
    private String _subject;
	//所属应用
    private Integer _app; 
    //事项的模板编号，用于goto跳转
    private Long _objectId;
    //gotoid
    private Long _subObjectId;
    //事项状态
    private Integer _state;
    //事项子状态
    private Integer _subState;
    //催办次数
    private Integer _hastenTimes;
    //到达某个日期提醒,传入的是Long，类型
    private Long _remindDate;
    //事项时限
    private Long _deadlineDate;
    //是否到期提醒
    private Boolean _dueRemind = false;
    //创建事项时间
    private Date _createDate;
    //收到时间
    private Date _receiveTime;
    //事项的完成时间
    private Date _completeTime;
    //提醒间隔
    private Integer _remindInterval;
    //删除标记
    private Boolean _delete =false;
    //归档Id
    private Long _archiveId;
    //跟踪
    private Integer _track;
    /**
     * 附加
     */
    private String _addition;
    
    /**
     * 扩展属性，塞入JSON
     */
    private String _extProps;
    
    //流程相关更新时间
    private Date _updateDate;
    //流程是否结束
    private Boolean _finish = false;
    
    /**
     * 正文类型：0:HTML
     *               10:OFFICEWORD
     *               20:WpS文字
     *               30 OFFICEEXEL
     *               40 WPS表格
     *  totalBodyType获取所有类型
     */
    private String _bodyType;
    /**
     * 0普通
     * 1重要
     * 2非常重要
     */
    private Integer _importantLevel;
    
    /**
     * 转发次数
     */
    private Integer _resentTime;
    
    /**
     * 转发处理人Id
     */
    private String _forwardMember;
    /**
     * 待办事宜后面的标识指马期等
     */
    private String _identifier;
    //当前节点的处理人
    private Long _transactorId;
    //节点权限
    private String _nodePolicy;
    //流程节点Id
    private Long _activityId;
    
    /**
     * 表单应用Id
     */
    private Long _formAppId;
    
    /**
     * 表单Id
     */
    private Long _formId;
    
    /**
     * Read and written through getFormRecordid and setFormRecordid, whose lower-case "id" spelling
     * differs from the other form accessors, so searches for FormRecordId will miss them.
     */
    private Long _formRecordid;
    
    /**
     * 表单操作Id
     */
    private Long _formOperationId;
    /**
     * 关联查询Id
     */
    private String formRelativeQueryIds;
    /**
     * 关联静态Id
     */
    private String formRelativeStaticIds;
    
    /**
     * 模板Id
     */
    private Long _templeteId;
    
    /**
     * 公文操作来源
     * receive=“0” send=“1”
     */
    private Long _fromId;
    
    /**
     * 回退来源
     */
    private Long _backFromId;
    
    /**
     * 超期工作时间
     */
    private Long _overWorktime;
    
    /**
     * 消耗工作时间
     */
    private Long _runWorktime;
    
    /**
     * 超期时间
     */
    private Long _overTime;
    
    /**
     * 消耗时间
     */
    private Long _runTime;
    
    /**
     * 处理期限
     */
    private Integer _dealTermType;
    
    /**
     * 处理的授权人
     */
    private Long _dealTermUserid;
    
    /**
     * 子应用
     * 子应用:G6,NC
     */
    private Integer _subApp;
    
    /**
     * 事项中间表 预期完成时间
     */
    private Date _expectedProcessTime;
    //事项中间表 所属单位ID
    private Long _orgAccountId;
    //事项中间表 流程ID
    private String _processId;
    //事项中间表 case ID
    private Long _caseId;
    //事项中间表 是否超时
    private Boolean _processOverTime;
    
    /**
     * Exposed as getMultiViewStr and setMultiViewStr; the string is stored as given, with no
     * parsing or format check in this class.
     */
    private String _multiViewStr;
    
    /**
     *当前事项是否收藏
     */
    private Boolean hasFavorite;
    
    /**
     * Holds the value behind getPreApprover, whose comment gives its meaning; unlike most fields
     * it has no underscore prefix, which only matters inside this class since callers go through
     * the accessors.
     */
    private Long preApprover;
    
    /**
     * Returns summaryState, whose field is declared further down; Java allows members in any
     * order, so moving these accessors or fields does not change behaviour.
     */
    public Integer getSummaryState() {
		return summaryState;
	}

	public void setSummaryState(Integer summaryState) {
		this.summaryState = summaryState;
	}

	/**
	 * Returns autoRun as stored, so it is null when never set, unlike getHasFavorite, which maps
	 * null to false.
	 */
	public Boolean getAutoRun() {
		return autoRun;
	}

	public void setAutoRun(Boolean autoRun) {
		this.autoRun = autoRun;
	}

	/**
     * 首次阅读时长
     */
    private Long firstViewPeriod;
    
    /**
     * Kept beside firstViewPeriod as a separate value; this class never derives either one from
     * the other, so callers must set both.
     */
    private Date firstViewDate;
    /**
     * 首次回复时长
     */
    private Long firstResponsePeriod;
    
    /**
     * 单次阅读时长
     */
    private Long signleViewPeriod;
    
    /**
     * 自动执行
     */
	private Boolean autoRun;
	
	/**
	 * 归档状态
	 */
	private Integer summaryState;
    public Long getFirstViewPeriod() {
        return firstViewPeriod;
    }

    public void setFirstViewPeriod(Long firstViewPeriod) {
        this.firstViewPeriod = firstViewPeriod;
    }

    /**
     * 被代理人Id
     */
    public Long getPreApprover() {
        return preApprover;
    }

    public void setPreApprover(Long preApprover) {
        this.preApprover = preApprover;
    }

    public Date getFirstViewDate() {
        return firstViewDate;
    }

    public void setFirstViewDate(Date firstViewDate) {
        this.firstViewDate = firstViewDate;
    }

    public Long getFirstResponsePeriod() {
        return firstResponsePeriod;
    }

    public void setFirstResponsePeriod(Long firstResponsePeriod) {
        this.firstResponsePeriod = firstResponsePeriod;
    }

    public Long getSignleViewPeriod() {
        return signleViewPeriod;
    }

    public void setSignleViewPeriod(Long signleViewPeriod) {
        this.signleViewPeriod = signleViewPeriod;
    }

    /**
     * Declared among the accessors rather than with the other fields; its getter and setter only
     * store and return the value.
     */
    private Long relationDataId;

    public Long getRelationDataId() {
        return relationDataId;
    }

    public void setRelationDataId(Long relationDataId) {
        this.relationDataId = relationDataId;
    }

    public Long getFormRecordid() {
        return _formRecordid;
    }

    public void setFormRecordid(Long _formRecordid) {
        this._formRecordid = _formRecordid;
    }

    public Long getCaseId() {
        return _caseId;
    }

    public void setCaseId(Long _caseId) {
        this._caseId = _caseId;
    }

    public String getMultiViewStr() {
        return _multiViewStr;
    }

    public void setMultiViewStr(String multiViewStr) {
        this._multiViewStr = multiViewStr;
    }
    
    /**
     * Has no default, so getFromType returns null until setFromType is called; it is separate from
     * _fromId, which holds the receive or send marker.
     */
    private Integer _fromType;

    /**
     * Leaves every field at its declared default: null, or false for the four flags initialised
     * above. JAXB needs a no-argument constructor like this to create instances when reading XML.
     */
    public Affair(){}

    /**
     * Sets only the id, through setId; every other field stays as in the no-argument constructor,
     * so new Affair(5L) gives getId() 5 and getState() null.
     */
    public Affair(Long _id) {
        setId(_id);
    }

    public Long getId() {
        return _id;
    }

    public void setId(Long id) {
        this._id = id;
    }

    public Long getOrgAccountId() {
        return _orgAccountId;
    }

    public void setOrgAccountId(Long orgAccountId) {
        this._orgAccountId = orgAccountId;
    }

    public String getProcessId() {
        return _processId;
    }

    public void setProcessId(String processId) {
        this._processId = processId;
    }

    /**
     * Returns the wrapper as stored, with no false default, so it is null until setProcessOverTime
     * is called; unboxing that into a boolean throws NullPointerException.
     */
    public Boolean isProcessOverTime() {
        return _processOverTime;
    }

    public void setProcessOverTime(Boolean processOverTime) {
        this._processOverTime = processOverTime;
    }

    /**
     * Returns false on a new instance because of the field's initial value, but null after
     * setCoverTime(null), so a test such as if (a.isCoverTime()) must allow for that.
     */
    public Boolean isCoverTime() {
        return _coverTime;
    }

    public void setCoverTime(Boolean _coverTime) {
        this._coverTime = _coverTime;
    }

    public Long getMemberId() {
        return _memberId;
    }

    public void setMemberId(Long _memberId) {
        this._memberId = _memberId;
    }

    public Long getSenderId() {
        return _senderId;
    }

    public void setSenderId(Long _senderId) {
        this._senderId = _senderId;
    }

    public String getSubject() {
        return _subject;
    }

    public void setSubject(String _subject) {
        this._subject = _subject;
    }

    public Integer getApp() {
        return _app;
    }

    public void setApp(Integer _app) {
        this._app = _app;
    }

    public Long getObjectId() {
        return _objectId;
    }

    public void setObjectId(Long _objectId) {
        this._objectId = _objectId;
    }

    public Long getSubObjectId() {
        return _subObjectId;
    }

    public void setSubObjectId(Long _subObjectId) {
        this._subObjectId = _subObjectId;
    }

    public Integer getState() {
        return _state;
    }

    public void setState(Integer _state) {
        this._state = _state;
    }

    public Integer getSubState() {
        return _subState;
    }

    public void setSubState(Integer _subState) {
        this._subState = _subState;
    }

    public Integer getHastenTimes() {
        return _hastenTimes;
    }

    public void setHastenTimes(Integer _hastenTimes) {
        this._hastenTimes = _hastenTimes;
    }

    /**
     * The reminder moment is a Long, not a Date like the create, receive and complete times; no
     * conversion happens here, so callers must agree on what the number means.
     */
    public Long getRemindDate() {
        return _remindDate;
    }

    public void setRemindDate(Long _remindDate) {
        this._remindDate = _remindDate;
    }

    /**
     * The deadline is likewise a Long, so comparing it with getCreateDate or getCompleteTime means
     * converting one side; nothing here checks it against those dates.
     */
    public Long getDeadlineDate() {
        return _deadlineDate;
    }

    public void setDeadlineDate(Long _deadlineDate) {
        this._deadlineDate = _deadlineDate;
    }

    public Boolean isDueRemind() {
        return _dueRemind;
    }

    public void setDueRemind(Boolean _dueRemind) {
        this._dueRemind = _dueRemind;
    }

    public Date getCreateDate() {
        return _createDate;
    }

    public void setCreateDate(Date _createDate) {
        this._createDate = _createDate;
    }

    public Date getReceiveTime() {
        return _receiveTime;
    }

    public void setReceiveTime(Date _receiveTime) {
        this._receiveTime = _receiveTime;
    }

    public Date getCompleteTime() {
        return _completeTime;
    }

    public Date getExpectedProcessTime() {
        return _expectedProcessTime;
    }

    public void setExpectedProcessTime(Date expectedProcessTime) {
        this._expectedProcessTime = expectedProcessTime;
    }

    /**
     * Only stores the date; it does not touch _finish or _state, so callers that mark an item
     * complete must set those themselves to keep them consistent.
     */
    public void setCompleteTime(Date _completeTime) {
        this._completeTime = _completeTime;
    }

    public Integer getRemindInterval() {
        return _remindInterval;
    }

    public void setRemindInterval(Integer _remindInterval) {
        this._remindInterval = _remindInterval;
    }

    /**
     * The delete mark is only a flag on this object and removes nothing; it starts false.
     */
    public Boolean isDelete() {
        return _delete;
    }

    public void setDelete(Boolean _delete) {
        this._delete = _delete;
    }

    public Long getArchiveId() {
        return _archiveId;
    }

    public void setArchiveId(Long archiveId) {
        this._archiveId = archiveId;
    }

    public Integer getTrack() {
        return _track;
    }

    public void setTrack(Integer _track) {
        this._track = _track;
    }

    public String getAddition() {
        return _addition;
    }

    public void setAddition(String _addition) {
        this._addition = _addition;
    }

    public String getExtProps() {
        return _extProps;
    }

    public void setExtProps(String _extProps) {
        this._extProps = _extProps;
    }

    public Date getUpdateDate() {
        return _updateDate;
    }

    public void setUpdateDate(Date _updateDate) {
        this._updateDate = _updateDate;
    }

    public Boolean isFinish() {
        return _finish;
    }

    public void setFinish(Boolean _finish) {
        this._finish = _finish;
    }

    /**
     * Kept as a String although the field comment lists numeric codes such as 0 or 10, so body
     * type 10 is stored as "10" and comparisons must be string comparisons.
     */
    public String getBodyType() {
        return _bodyType;
    }

    public void setBodyType(String _bodyType) {
        this._bodyType = _bodyType;
    }

    public Integer getImportantLevel() {
        return _importantLevel;
    }

    public void setImportantLevel(Integer _importantLevel) {
        this._importantLevel = _importantLevel;
    }

    public Integer getResentTime() {
        return _resentTime;
    }

    public void setResentTime(Integer _resentTime) {
        this._resentTime = _resentTime;
    }

    public String getForwardMember() {
        return _forwardMember;
    }

    public void setForwardMember(String _forwardMember) {
        this._forwardMember = _forwardMember;
    }

    public String getIdentifier() {
        return _identifier;
    }

    public void setIdentifier(String _identifier) {
        this._identifier = _identifier;
    }

    public Long getTransactorId() {
        return _transactorId;
    }

    public void setTransactorId(Long _transactorId) {
        this._transactorId = _transactorId;
    }

    public String getNodePolicy() {
        return _nodePolicy;
    }

    public void setNodePolicy(String _nodePolicy) {
        this._nodePolicy = _nodePolicy;
    }

    public Long getActivityId() {
        return _activityId;
    }

    public void setActivityId(Long _activityId) {
        this._activityId = _activityId;
    }

    public Long getFormAppId() {
        return _formAppId;
    }

    public void setFormAppId(Long _formAppId) {
        this._formAppId = _formAppId;
    }

    public Long getFormId() {
        return _formId;
    }

    public void setFormId(Long _formId) {
        this._formId = _formId;
    }

    public Long getFormOperationId() {
        return _formOperationId;
    }

    public void setFormOperationId(Long _formOperationId) {
        this._formOperationId = _formOperationId;
    }

    public Long getTempleteId() {
        return _templeteId;
    }

    public void setTempleteId(Long _templeteId) {
        this._templeteId = _templeteId;
    }

    /**
     * Held as a Long while the field comment gives the receive and send markers as "0" and "1", so
     * they are stored as 0L and 1L.
     */
    public Long getFromId() {
        return _fromId;
    }

    public void setFromId(Long _fromId) {
        this._fromId = _fromId;
    }

    public Long getOverWorktime() {
        return _overWorktime;
    }

    public void setOverWorktime(Long _overWorktime) {
        this._overWorktime = _overWorktime;
    }

    public Long getRunWorktime() {
        return _runWorktime;
    }

    public void setRunWorktime(Long _runWorktime) {
        this._runWorktime = _runWorktime;
    }

    public Long getOverTime() {
        return _overTime;
    }

    public void setOverTime(Long _overTime) {
        this._overTime = _overTime;
    }

    public Long getRunTime() {
        return _runTime;
    }

    public void setRunTime(Long _runTime) {
        this._runTime = _runTime;
    }

    public Integer getDealTermType() {
        return _dealTermType;
    }

    public void setDealTermType(Integer _dealTermType) {
        this._dealTermType = _dealTermType;
    }

    public Long getDealTermUserid() {
        return _dealTermUserid;
    }

    public void setDealTermUserid(Long _dealTermUserid) {
        this._dealTermUserid = _dealTermUserid;
    }

    public Integer getSubApp() {
        return _subApp;
    }

    public void setSubApp(Integer _subApp) {
        this._subApp = _subApp;
    }

    public Long getBackFromId() {
        return _backFromId;
    }

    public void setBackFromId(Long _backFromId) {
        this._backFromId = _backFromId;
    }

    public String getFormRelativeQueryIds() {
        return formRelativeQueryIds;
    }

    public void setFormRelativeQueryIds(String formRelativeQueryIds) {
        this.formRelativeQueryIds = formRelativeQueryIds;
    }

    public String getFormRelativeStaticIds() {
        return formRelativeStaticIds;
    }

    public void setFormRelativeStaticIds(String formRelativeStaticIds) {
        this.formRelativeStaticIds = formRelativeStaticIds;
    }

    /**
     * Maps an unset flag to Boolean.FALSE: a null hasFavorite returns FALSE, otherwise the stored
     * value, so this getter never returns null.
     */
    public Boolean getHasFavorite() {
        return hasFavorite == null ? Boolean.FALSE : hasFavorite;
    }

    /**
     * Stores the value as given, null included; the null-to-false mapping happens only when
     * reading through getHasFavorite.
     */
    public void setHasFavorite(Boolean hasFavorite) {
        this.hasFavorite = hasFavorite;
    }

    public Integer getFromType() {
        return _fromType;
    }

    public void setFromType(Integer fromType) {
        this._fromType = fromType;
    }
}
