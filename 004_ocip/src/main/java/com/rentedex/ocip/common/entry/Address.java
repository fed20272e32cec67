/*
 * Holds an address of type, id and owning system code, and reads and writes it as
 * type:id@resource. parse splits at the first ':' and the last '@', so the id may itself contain
 * ':' or '@' but the resource cannot contain '@'. The type must be a constant name of
 * IConstant.AddressType.
 */
package com.rentedex.ocip.common.entry;

import com.rentedex.ocip.common.IConstant;
import com.rentedex.ocip.common.exceptions.AddressFormatException;

import java.io.Serializable;

/**
 * 通讯地址：类型（{@link IConstant.AddressType} 的名称）、对象id 与所属系统编码（"0" 为平台）。
 * <p>文本形式为 type:id@resource，{@link #parse(String)} 读回 {@link #toString()} 写出的内容。</p>
 */
public class Address implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;

	private String id;

	private String resource;

	public Address() {
	}

	public Address(String type, String id, String resource) {
		this.type = type;
		this.id = id;
		this.resource = resource;
	}

	/**
	 * Rejects null and blank text before any index is taken.
	 */
	public static Address parse(String text) throws AddressFormatException {
		if (text == null || text.trim().isEmpty()) {
			throw new AddressFormatException("地址不能为空");
		}
		int typeEnd = text.indexOf(':');
		int idEnd = text.lastIndexOf('@');
		// Type, id and resource must all be non-empty. Example "member:m1@A": ':' is at 6 and '@'
		// at 9 in a length of 11, giving type "member", id "m1" and resource "A". A missing '@'
		// gives -1 and is rejected.
		if (typeEnd <= 0 || idEnd <= typeEnd + 1 || idEnd == text.length() - 1) {
			throw new AddressFormatException("地址格式错误：" + text);
		}
		String type = text.substring(0, typeEnd);
		try {
			// Called only to validate the name, which must match case exactly; the enum value is
			// not kept.
			IConstant.AddressType.valueOf(type);
		} catch (IllegalArgumentException e) {
			throw new AddressFormatException("未知地址类型：" + type, e);
		}
		return new Address(type, text.substring(typeEnd + 1, idEnd), text.substring(idEnd + 1));
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}

	@Override
	public String toString() {
		return type + ":" + id + "@" + resource;
	}
}
