package com.quavinia.fusion.common.cache;

import androidx.annotation.NonNull;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FastAccessLruCache<REQ, RES> extends LruGenericCache<REQ, RES> {

	/**
	 * Static, so every subclass shares these maps, keyed by the raw makeKeyForRequest value; keys
	 * must not collide across subclasses.
	 */
	private static ConcurrentHashMap<String, Long> sTimeStampedData = new ConcurrentHashMap<>();
	private static ConcurrentHashMap<String, SoftReference> sFastAccessData = new ConcurrentHashMap<>();

	@Override
	public void cache(@NonNull final REQ requestInput, final RES responseOutput) {
		super.cache(requestInput, responseOutput);
		// Taken after the disk write, so the in-memory entry can outlive the disk entry by a few
		// milliseconds.
		final long start = System.currentTimeMillis();
		final String requestHash = makeKeyForRequest(requestInput);
		sFastAccessData.put(requestHash, new SoftReference<>(responseOutput));
		sTimeStampedData.put(requestHash, start);
	}

	@Override
	public RES getCache(final REQ request) {
		// Only the in-memory timestamp decides validity, so after a process restart this returns
		// null even if the disk entry is still fresh.
		if (isExistingAndUpToDate(request)) {
			SoftReference<RES> softResponse = sFastAccessData.get(makeKeyForRequest(request));
			if (softResponse != null) {
				RES return_ = softResponse.get();
				if (return_ != null) {
					return return_;
				}
			}
			// the soft reference has been cleared, falling back to the disk
			return super.getCache(request);
		}
		return null;
	}

	public long getUpdateTime(REQ request) {
		final String eHash = makeKeyForRequest(request);
		// A request never cached has no timestamp, and unboxing it throws a NullPointerException.
		return sTimeStampedData.get(eHash);
	}

	/**
	 * @return if this request is available in the cache and still valid.
	 */
	public boolean isExistingAndUpToDate(final REQ request) {
		return isExistingAndUpToDate(request, getTtlInMillis());
	}

	public boolean isExistingAndUpToDate(REQ request, long timeToBeOutToDate) {
		final String eHash = makeKeyForRequest(request);
		Long timeSetInCache = sTimeStampedData.get(eHash);
		// Example: stored at 1000 with a TTL of 500, the entry is valid through 1499.
		return timeSetInCache != null && System.currentTimeMillis() < timeSetInCache + timeToBeOutToDate;
	}
}
