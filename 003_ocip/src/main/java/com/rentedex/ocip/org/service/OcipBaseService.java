package com.rentedex.ocip.org.service;

import com.rentedex.ocip.common.exceptions.InterfaceException;
import com.rentedex.ocip.common.service.OcipServer;

/**
 * Callbacks the connected system implements for one kind of organisation record. Each receives a
 * JSON string and signals failure by throwing InterfaceException, whose type carries the failure
 * code. The notification tasks call onUpdate and onDelete with the "obj" field of the agent's
 * reply. They call onUpdateFull with the raw parameter.
 */
public interface OcipBaseService extends OcipServer{

	/**
	 * 互联系统处理全量同步接口
	 * <pre class="code">
	 * 	期望参数：
	 * 		{
	 * 			ext:扩展,
	 * 			obj:{
	 *                code: memberId,
	 *                name: sysCode,
	 *                ids: platformId
	 *          } , // 主键映射
	 *			data:[
	 *				{
	 *					id:32位uuid/psid02001,
	 *					name:string,
	 *					code:32位uuid,
	 *					domainName:string,
	 *					tel:xxxxxxxxxxxxx,
	 *					address:string,
	 *					email:xxx@xxx.com,
	 *					url:string,
	 *					forAccount:true(专属/集团单位/公共单位),
	 *					order:number,
	 *					ext:{}
	 *					_stateName:string ("create" "update" "delete")
	 *				},
	 *				{...}
	 *			]
	 * 		}
	 * </pre>
	 * @param values
	 * @throws InterfaceException 执行失败抛出异常<br>{@link InterfaceException#getType()} = 失败的类型码
	 */
	void onUpdateFull(String values) throws InterfaceException;

	/**
	 * 互联系统处理增量同步接口
	 * <pre class="code">
	 * 	期望参数：
	 *		value:[
	 *			{
	 *      	id:32位uuid/psid02001,
	 *      	name:string,
	 *      	code:32位uuid,
	 *      	domainName:string,
	 *      	tel:xxxxxxxxxxxxx,
	 *      	address:string,
	 *      	email:xxx@xxx.com,
	 *      	url:string,
	 *      	forAccount:true(专属/集团单位/公共单位),
	 *      	order:number,
	 *      	ext:{},
	 *      	_stateName:string ("create" "update" "delete")
	 *      }
	 *		]
	 * </pre>
	 * @param values
	 * @throws InterfaceException 执行失败抛出异常<br>{@link InterfaceException#getType()} = 失败的类型码
	 */
	void onUpdate(String values) throws InterfaceException;

	/**
	 * 互联系统处理删除同步接口
	 * <pre class="code">
	 * 	期望参数：
	 *		value:["id1","id2",...]
	 * </pre>
	 * @param values
	 * @throws InterfaceException 执行失败抛出异常<br>{@link InterfaceException#getType()} = 失败的类型码
	 */
	void onDelete(String values) throws InterfaceException;
}
