/*
 * Sends and receives exchange traffic behind a trans-code handshake. Outgoing calls first get a
 * code with a BGN request, cached locally under unitId + "@local". They then send a message,
 * package file or address query with that code, and retry once with a fresh code when the peer
 * answers "1". Incoming calls are handled by the same object acting as its own IResponse. It
 * issues UUID codes, keeps unitId→code and code→RequestResult entries in SimpleCache, and only
 * passes payloads to the exchange service's onReceive while the code is still cached.
 */
package com.rentedex.ocip.exchange.api.gbt33479;

import com.rentedex.ocip.cache.SimpleCache;
import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.configuration.OcipConfiguration;
import com.rentedex.ocip.exchange.api.IExchangeService;
import com.rentedex.ocip.exchange.api.ITransportService;
import com.rentedex.ocip.exchange.exceptions.ExchangeException;
import com.rentedex.ocip.exchange.exceptions.TransportException;
import com.rentedex.ocip.exchange.model.MessagePackage;
import com.rentedex.ocip.exchange.model.MessagePackageFile;
import com.rentedex.ocip.exchange.model.RequestResult;
import com.rentedex.ocip.exchange.util.XmlObjectFactory;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.UUID;

public class TransportorAdapter implements ITransportService, ITransportService.IResponse {
    /**
     * Upper bound on a code's cache lifetime on the responding side; the requester caches its copy
     * for 595, so it drops the code before the peer does.
     */
    protected static final int DEFAULT_MAX_EXPIRE = 600;
    /**
     * Result code meaning the peer no longer holds the trans code; it triggers one re-request of
     * the code and a single retry.
     */
    protected static final String RESULT_TRANSCODE_ERROR = "1";
    protected static final String RESULT_SUCCESS = "0";
    protected static final String RESULT_REFUSE = "refuse";
    protected static final String OPERATION_BIGEN = "BGN";
    protected static final String OPERATION_END = "END";
    private IRequest request;
    /**
     * Guards the lazy lookup of request so concurrent first calls run only one ServiceLoader scan.
     */
    private Object lock = new Object();

    /**
     * Picks the first IRequest from ServiceLoader that is not a TransportorAdapter, so the adapter
     * never delegates to itself or a subclass, and keeps it for later calls; throws if there is
     * none.
     */
    @Override
    public IRequest getRequest() throws TransportException {
        synchronized (lock) {
            if (request == null) {
                ServiceLoader<IRequest> loader = ServiceLoader.load(IRequest.class);
                for (Iterator<IRequest> iterator = loader.iterator(); iterator.hasNext(); ) {
                    IRequest next = iterator.next();
                    if (!(next instanceof TransportorAdapter)) {
                        request = next;
                        break;
                    }
                }
                if (request == null)
                    throw new TransportException("没有找到具体传输ws实现");
            }
        }
        return request;
    }

    private IExchangeService getExchangeService() {
        return OcipConfiguration.getInstance().getExchangeSpi().getExchangeService();
    }

    /**
     * The remote call is always made first, so a BGN reaches the peer even when a cached code is
     * then returned; "refuse" throws, and any reqType other than BGN returns null.
     */
    public String requestTransportCode(String unitId, String linkCode, String seconds, String reqType) throws TransportException {
        String result = getRequest().requestTransportCode(unitId, linkCode, seconds, reqType);
        if (RESULT_REFUSE.equals(result)) {
            throw new TransportException("操作授信码失败，对方拒绝操作");
        }
        if (OPERATION_BIGEN.equals(reqType)) {
            String key = unitId + "@local"; //本地缓存授信码的键
            String transCode = (String) SimpleCache.getData(key);
            if (transCode != null) {
                return transCode; //本地已经请求过授信码，直接使用已经请求过的
            }
            try {
                StringReader reader = new StringReader(result);
                // Any parse failure is swallowed here and leaves transCode null, which the empty
                // check below turns into a TransportException.
                RequestResult readObject = (RequestResult) XmlObjectFactory.getInstance().readObject(reader);
                transCode = readObject.getTransCode();
            } catch (Exception e) {
            }
            if (transCode == null || transCode.trim().isEmpty()) {
                throw new TransportException("操作授信码失败，reqType = " + reqType + "，unitId" + unitId);
            }
            // Expiry is 600 - 5 = 595.
            SimpleCache.setData(key, transCode, DEFAULT_MAX_EXPIRE - 5);
            return transCode;
        }
        //其他情况（如END）没有返回参数，不需要进行解析结果
        return null;
    }

    /**
     * The seconds value is capped at 600: "900" gives 600, "30" gives 30, and an unparsable value
     * keeps 600. An unitId that Address.parse rejects is refused before reqType is looked at.
     */
    @Override
    public String responseTransportCode(String unitId, String linkCode, String seconds, String reqType) {
        //判断是否同意操作，如果不同意操作，返回REFUSE，
        //同意操作则返回xml格式的事项编码
        int expire = DEFAULT_MAX_EXPIRE;
        try {
            Address.parse(unitId);
        } catch (Throwable e) {
            return RESULT_REFUSE;
        }
        try {
            expire = Math.min(Integer.parseInt(seconds), DEFAULT_MAX_EXPIRE);
        } catch (Exception e) {
        }
        if (OPERATION_BIGEN.equals(reqType)) {
            // Reuses the code already issued to this unitId, so a repeat BGN within the expiry
            // returns the same code and refreshes both cache entries with the new expiry.
            String transCode = (String) SimpleCache.getData(unitId);
            RequestResult data = null;
            if (transCode != null) {
                data = (RequestResult) SimpleCache.getData(transCode);
            } else {
                transCode = UUID.randomUUID().toString();
                SimpleCache.setData(unitId, transCode, expire);
            }
            if (data == null) {
                data = new RequestResult();
            }
            data.setUnitId(unitId);
            data.setLinkCode(linkCode);
            data.setTransCode(transCode);
            // This entry is what verifyTransCode looks up; while it exists, incoming transports
            // that carry this code are accepted.
            SimpleCache.setData(transCode, data, expire);

            StringWriter w = new StringWriter();
            XmlObjectFactory.getInstance().writeObject(data, w);
            return w.toString();
        }
        // END removes both entries, so later transports with the old code get "1" from
        // verifyTransCode; it echoes linkCode back.
        if (OPERATION_END.equals(reqType)) {
            String transCode = (String) SimpleCache.getData(unitId);
            if (transCode != null) {
                SimpleCache.clear(transCode);
            }
            SimpleCache.clear(unitId);
            return linkCode;
        }
        // Any reqType other than BGN or END is refused.
        return RESULT_REFUSE;
    }

    @Override
    public String requestTransport(String message) throws TransportException {
        Address systemIdentification = OcipConfiguration.getInstance().getSystemIdentification();
        if (systemIdentification == null)
            throw new TransportException("本地通讯地址不能为空");

        String unitId = systemIdentification.toString(); //本地通讯地址
        String linkCode = UUID.randomUUID().toString();
        // Each call uses a fresh linkCode, but the trans code can come from the local cache.
        String transCode = requestTransportCode(unitId, linkCode, String.valueOf(DEFAULT_MAX_EXPIRE), OPERATION_BIGEN);
        String result = getRequest().requestTransport(transCode, message);
        // Clearing the local key forces requestTransportCode to parse a new code from the peer
        // instead of returning the rejected one.
        if (RESULT_TRANSCODE_ERROR.equals(result)) { //如果状态码判断是transCode错误，则重新获取授信码
            String key = unitId + "@local"; //本地缓存授信码的键
            SimpleCache.clear(key); //清除本地缓存的授信码
            transCode = requestTransportCode(unitId, linkCode, String.valueOf(DEFAULT_MAX_EXPIRE), OPERATION_BIGEN);
            result = getRequest().requestTransport(transCode, message);
            // Only one retry is made; a second non-"0" result, including another "1", throws with
            // that code.
            if (!RESULT_SUCCESS.equals(result)) {
                throw new TransportException("传输失败，错误代码=" + result);
            }
        } else if (!RESULT_SUCCESS.equals(result)) {
            throw new TransportException("传输失败，错误代码=" + result);
        }
        return result;
    }

    /**
     * Same handshake and single retry as the String overload; after either path, any result other
     * than "0" throws.
     */
    @Override
    public String requestTransport(MessagePackageFile packageFile) throws TransportException {
        Address systemIdentification = OcipConfiguration.getInstance().getSystemIdentification();
        if (systemIdentification == null)
            throw new TransportException("本地通讯地址不能为空");

        String unitId = systemIdentification.toString(); //本地通讯地址
        String linkCode = UUID.randomUUID().toString();
        String transCode = requestTransportCode(unitId, linkCode, String.valueOf(DEFAULT_MAX_EXPIRE), OPERATION_BIGEN);
        String result = getRequest().requestTransport(transCode, packageFile);
        if (RESULT_TRANSCODE_ERROR.equals(result)) { //如果状态码判断是transCode错误，则重新获取授信码
            String key = unitId + "@local"; //本地缓存授信码的键
            SimpleCache.clear(key); //清除本地缓存的授信码
            transCode = requestTransportCode(unitId, linkCode, String.valueOf(DEFAULT_MAX_EXPIRE), OPERATION_BIGEN);
            result = getRequest().requestTransport(transCode, packageFile);
        }

        if (!RESULT_SUCCESS.equals(result)) {
            throw new TransportException("传输失败，错误代码=" + result);
        }
        return result;
    }

    /**
     * Returns "1" for an unknown code, "0" on success, an ExchangeException's own error code, or
     * "-1" for any other failure, which is logged.
     */
    @Override
    public String responseTransport(String transCode, String message) {
        String verify = verifyTransCode(transCode);
        if (RESULT_TRANSCODE_ERROR.equals(verify)) {
            return verify;
        }
        try {
            Object onReceive = getExchangeService().onReceive(message);
            // onReceive may return a failure instead of throwing; rethrowing it sends it through
            // the same catch blocks as a thrown one.
            if (onReceive instanceof Throwable) {
                throw (Throwable) onReceive;
            }
            return RESULT_SUCCESS;
        } catch (ExchangeException e) {
            return e.getErrorCode();
        } catch (Throwable e) {
            Address system = OcipConfiguration.getInstance().getSystemIdentification();
            OcipConfiguration.getInstance().getLogger(TransportorAdapter.class).error("【" + system + "】处理交换信息失败!", e);
            return "-1";
        }
    }

    @Override
    public com.rentedex.ocip.exchange.api.ITransportService.IResponse getResponse() {
        return this;
    }

    /**
     * Always answers flag 3 with an empty address, whatever the input; requestAddress maps flag 3
     * to a "peer may be offline" message.
     */
    @Override
    public String responseAddress(String transCode, String unitIdAddress) {
        return "<result><flag>3</flag><address></address></result>";
    }

    /**
     * Both a null conversion result and an IOException map to error code "2"; the other outcomes
     * match the String overload.
     */
    @Override
    public String responseTransport(String transCode, MessagePackageFile messagePackageFile) {
        String verify = verifyTransCode(transCode);
        if (RESULT_TRANSCODE_ERROR.equals(verify)) {
            return verify;
        }
        try {
            MessagePackage messagePackage = messagePackageFile.convertToMessagePackage();
            if (messagePackage == null) {
                throw new ExchangeException("2", "处理数据失败，反序列化错误！");
            }
            Object onReceive = getExchangeService().onReceive(messagePackage);
            if (onReceive instanceof Throwable) {
                throw (Throwable) onReceive;
            }
            return RESULT_SUCCESS;
        } catch (IOException e) {
            return new ExchangeException("2", "处理数据失败，反序列化错误！", e).getErrorCode();
        } catch (ExchangeException e) {
            return e.getErrorCode();
        } catch (Throwable e) {
            Address system = OcipConfiguration.getInstance().getSystemIdentification();
            OcipConfiguration.getInstance().getLogger(TransportorAdapter.class).error("【" + system + "】处理交换信息失败!", e);
            return "-1";
        }
    }

    /**
     * Flag "0" returns the location, and flag "1" triggers one retry with a new code. A retry that
     * still fails keeps the "unknown code" message unless its new flag is "2" or "3", whose
     * messages override it. Example: first flag "1", retry flag "3" gives a TransportException
     * with flag "3" and the offline message.
     */
    @Override
    public String requestAddress(String unitIdAddress) throws TransportException {
        Address systemIdentification = OcipConfiguration.getInstance().getSystemIdentification();
        if (systemIdentification == null)
            throw new TransportException("本地通讯地址不能为空");

        String unitId = systemIdentification.toString();
        String linkCode = UUID.randomUUID().toString();
        String transCode = requestTransportCode(unitId, linkCode, String.valueOf(DEFAULT_MAX_EXPIRE), OPERATION_BIGEN);
        try {
            String requestAddress = getRequest().requestAddress(transCode, unitIdAddress);
            StringReader reader = new StringReader(requestAddress);
            RequestResult readObject = (RequestResult) XmlObjectFactory.getInstance().readObject(reader);
            String flag = readObject.getFlag();
            if (RESULT_SUCCESS.equals(flag)) {
                return readObject.getLocation();
            }
            String errorMsg = null;
            if (RESULT_TRANSCODE_ERROR.equals(flag)) {
                String key = unitId + "@local"; //本地缓存授信码的键
                SimpleCache.clear(key); //清除本地缓存的授信码
                transCode = requestTransportCode(unitId, linkCode, String.valueOf(DEFAULT_MAX_EXPIRE), OPERATION_BIGEN);
                requestAddress = getRequest().requestAddress(transCode, unitIdAddress);
                reader = new StringReader(requestAddress);
                readObject = (RequestResult) XmlObjectFactory.getInstance().readObject(reader);
                flag = readObject.getFlag();
                if (RESULT_SUCCESS.equals(flag)) {
                    return readObject.getLocation();
                } else {
                    errorMsg = "未知受信代码";
                }
            }

            if ("2".equals(flag)) {
                errorMsg = "参数不符合格式要求";
            }
            if ("3".equals(flag)) {
                errorMsg = "对方系统可能不在线";
            }
            // Any flag other than "1", "2" or "3" reaches here with errorMsg null.
            throw new TransportException(flag, "获取地址出错，" + errorMsg);
        } catch (TransportException e) {
            throw e;
        } catch (Exception e) {
            throw new TransportException("获取地址出错，" + e.getMessage(), e);
        }
    }

    /**
     * Returns "0" only when a RequestResult is cached under the code; a missing entry, or any
     * exception from the lookup or cast, gives "1".
     */
    protected String verifyTransCode(String transCode) {
        try {
            RequestResult data = (RequestResult) SimpleCache.getData(transCode);
            if (data != null) {
                return RESULT_SUCCESS;
            }
        } catch (Throwable e) {
        }
        return RESULT_TRANSCODE_ERROR;
    }
}
