/*
 * Keeps an in-process, JVM-wide key/value cache in which each entry carries its own lifetime in
 * seconds. Callers store values with setData, or let getData fetch a missing value through a
 * Loader, and reads treat an expired entry as absent even before it is removed. A Timer started
 * when the class loads sweeps expired entries out of the shared ConcurrentHashMap every 60
 * seconds.
 */
package com.rentedex.ocip.cache;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("all")
public class SimpleCache {
	private static final int CLEAR_PERIOD = 60;
	private static final Map<String, CacheData> CACHE_DATA = new ConcurrentHashMap<String, CacheData>();
	private static final Timer TIMER = new Timer("ocip.simpleCache.clear");
	
	// periodically drops expired entries
	static {
		// The first sweep runs 1 ms after the class loads, then every CLEAR_PERIOD * 1000 = 60000
		// ms.
		TIMER.schedule(new TimerTask() {
			@Override
			public void run() {
				Iterator<Map.Entry<String, CacheData>> iterator = CACHE_DATA.entrySet().iterator();
				while(iterator.hasNext()) {
					CacheData data = iterator.next().getValue();
					if(data.isExpired()) {
						iterator.remove();
					}
				}
			}
		}, 1, CLEAR_PERIOD * 1000);
	}
	
	private SimpleCache() {
		
	}
	
	public static <T> T getData(String key, Loader<T> loader, int expire) {
		T data = getData(key);
		// A null result from the loader is not cached, so the next call for that key loads again.
		if(data == null && loader != null) {
			data = loader.load(key);
			if(data != null) {
				setData(key, data, expire);
			}
		}
		return data;
	}
	
	public static <T> T getData(String key) {
		CacheData<T> data = CACHE_DATA.get(key);
		if(data != null && !data.isExpired()) {
			return data.getData();
		}
		return null;
	}
	
	public static <T> void setData(String key, T data, int expire) {
		CACHE_DATA.put(key, new CacheData<T>(data, expire));
	}
	
	public static void clear(String key) {
		CACHE_DATA.remove(key);
	}
	
	public static void clearAll() {
		CACHE_DATA.clear();
	}
	
	private static class CacheData<T> {
		private T data;
		private long saveTime;
		private long expire;
		
		// expire is given in seconds; 0 or less means never expires
		CacheData(T value, int expire) {
			this.data = value;
			this.expire = expire <= 0 ? 0 : expire * 1000L;
			// saveTime holds the expiry deadline: expire 30 stored at time t gives t + 30000. With
			// 0 it is just t, and isExpired never checks it.
			this.saveTime = new Date().getTime() + this.expire;
		}
		
		public T getData() {
			return data;
		}
		
		public boolean isExpired() {
			return expire > 0 && saveTime < new Date().getTime();
		}
	}
	
	public interface Loader<T> {
		T load(String key);
	}
}
