package com.rentedex.ocip.common.org;

import java.io.Serializable;

/**
 * Base of the org records: id, name, enable and delete flags and a sort number. Records sort by
 * sort number, then by id.
 */
public class BaseBO implements Serializable, Comparable<BaseBO> {

	private static final long	serialVersionUID	= 1L;

	/** isEnable value of an enabled record */
	public static final Integer	ENABLE_TRUE			= 1;
	/** delFlag value of a record that is not deleted */
	public static final Integer	DEL_NORMAL			= 0;

	private String				id;
	private String				name;
	private Integer				isEnable;
	private Integer				delFlag;
	private Long				sortId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getIsEnable() {
		return isEnable;
	}

	public void setIsEnable(Integer isEnable) {
		this.isEnable = isEnable;
	}

	public Integer getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}

	public Long getSortId() {
		return sortId;
	}

	public void setSortId(Long sortId) {
		this.sortId = sortId;
	}

	@Override
	public int compareTo(BaseBO o) {
		long a = sortId == null ? Long.MAX_VALUE : sortId;
		long b = o.sortId == null ? Long.MAX_VALUE : o.sortId;
		if (a != b) {
			return a < b ? -1 : 1;
		}
		return String.valueOf(id).compareTo(String.valueOf(o.id));
	}
}
