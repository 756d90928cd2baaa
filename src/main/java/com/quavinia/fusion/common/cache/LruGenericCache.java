package com.quavinia.fusion.common.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.disklrucache.DiskLruCache;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.common.util.HashUtils;
import com.quavinia.fusion.common.util.JsonUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public abstract class LruGenericCache<REQ, RES>{

	@Nullable
	private static DiskLruCache __cache;

	/**
	 * Once opening fails, no reopen is tried for the rest of the process.
	 */
	private static boolean __cacheIsDead = false;

	/**
	 * Clearing the field lets the next access open the disk cache again.
	 */
	public static void closeDiskLruCache() {
		ApplicationUtils.safeClose(getDiskLruCache());
		__cache = null;
	}

	@Nullable
	private static DiskLruCache getDiskLruCache() {
		if (__cache == null && !__cacheIsDead) {
			try {
				// Each entry holds two values: 0 is the JSON body, 1 is the write time in millis.
				// The size limit is 500 * 1024 = 512000 bytes. Changing the version argument makes
				// DiskLruCache discard existing entries.
				__cache = DiskLruCache.open(MainApplication.getInstance().getCacheDir(), 10022600, 2, 500L * 1024L);
			} catch (Exception e) {
				Timber.e(e, "Could not instantiate cache");
				__cacheIsDead = true;
			}
		}

		return __cache;
	}

	/**
	 * Disk entries use the SHA-256 of the raw key, while the in-memory maps use the raw key
	 * itself.
	 */
	private String wrap(final String rawKey) {
		try {
			return HashUtils.hashWithSha256(rawKey);
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide SHA-256, so this is not expected to throw.
			throw new RuntimeException(e);
		}
	}

	/**
	 * @return the time to live in millis for this cache. After that time, the value will be considered as invalid.
	 */
	public abstract long getTtlInMillis();

	protected abstract Type getResponseTypeToken();

	protected abstract String makeKeyForRequest(@NonNull final REQ requestInput);

	public void cache(@NonNull final REQ requestInput, @Nullable final RES responseOutput) {

		final DiskLruCache diskLruCache = getDiskLruCache();
		if (diskLruCache == null) {
			Timber.w("No cache found");
			return;
		}


		final String requestHash = wrap(makeKeyForRequest(requestInput));

		Timber.v("Writing cache for request = [" + requestInput + "], hash = ["+requestHash+"]");
		DiskLruCache.Editor editor = null;
		try {
			// Returns null while another editor is open on this key. The write is then dropped,
			// not queued.
			editor = diskLruCache.edit(requestHash);
			if (editor != null) {
				editor.set(0, JsonUtil.toJson(responseOutput));
				// getCache reads this value back to check the TTL.
				editor.set(1, String.valueOf(System.currentTimeMillis()));
				editor.commit();
				Timber.v("Writing cache for hash = ["+requestHash+"] is done");
			} else {
				Timber.w("Another edit is in progress for hash = [" + requestHash + "]. Returning.");
			}
		} catch (Exception e) {
			Logger.log(e, "Error while loading cache editor");
		} finally {
			if (editor != null) {
				// Releases the entry if an exception came before commit, so it is not left locked.
				editor.abortUnlessCommitted();
			}
		}
	}

	public RES getCache(final REQ request) {

		final DiskLruCache diskLruCache = getDiskLruCache();
		if (diskLruCache == null) {
			Timber.w("No cache found");
			return null;
		}

		final String requestHash = wrap(makeKeyForRequest(request));
		Timber.v("Searching cache for %s", requestHash);

		DiskLruCache.Snapshot snapshot = null;
		try {
			snapshot = diskLruCache.get(requestHash);

			if (snapshot != null) {
				java.lang.Long heldLong = Long.valueOf(snapshot.getString(1));
				// Example: written at 1000 with a TTL of 500, a read at 1501 removes the entry and
				// returns null.
				if (System.currentTimeMillis() > heldLong + getTtlInMillis()) {
					Timber.i("Cache response was too old for key %s", requestHash);
					diskLruCache.remove(requestHash);
					return null;
				}
				Reader reader = new InputStreamReader(snapshot.getInputStream(0));
				final RES response = JsonUtil.readJson(reader, getResponseTypeToken());
				Timber.v("Cached response found for key : [" + requestHash + "].");
				return response;
			} else {
				Timber.v("Cache did not exist for value %s", requestHash);
			}
		} catch (JsonUtil.JsonException e) {
			// remove non standard cache values
			Timber.e(e, "JsonException while retrieving in cache with key %s", requestHash);
			// An entry that cannot be parsed is deleted so later reads do not fail on it again.
			try {
				diskLruCache.remove(requestHash);
			} catch (IOException e1) {
				Logger.log(e1);
			}
		} catch (IOException e) {
			// After an I/O error the entry is kept and the method returns null.
			Timber.e(e, "IOException while retrieving in cache with key %s", requestHash);
		} finally {
			if (snapshot != null) {
				snapshot.close();
			}
		}

		return null;
	}
}
