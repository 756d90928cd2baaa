package com.velbemex.mmter.data.remote;

import androidx.annotation.NonNull;

import com.quavinia.sdkcommon.mpd.data.settings.model.EtoilEnv;
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv;
import com.velbemex.mmter.ui.common.LogLevel;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Outside this package, instances come only from the builder or the static get methods.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@EqualsAndHashCode
@ToString
@Builder
public final class MPDApiEndPoint {
	/** The url. */
	private final String url;
	/** The log level. */
	@Getter
	private final LogLevel logLevel;
	/** The etoil header. */
	@Getter
	private final String etoilHeader;

	/**
	 * The etoil header stays null, so endpoints built here send no etoil value.
	 */
	private static MPDApiEndPoint endpoint(final String url, final LogLevel logLevel) {
		return MPDApiEndPoint.builder()
				.url(url)
				.logLevel(logLevel)
				.build();
	}

	/**
	 * @param env the env
	 * @param etoilEnv the etoil env
	 * @return the MPD api end point
	 */
	public static MPDApiEndPoint get(final MpdEnv env, final EtoilEnv etoilEnv) {
		// The url and log level always follow the MPD env; the etoil env only adds the header.
		final MPDApiEndPoint apiEndPoint = get(env);
		// VIDE means no header; any other value becomes its lowercased constant name, so a
		// constant FOO gives "foo".
		final String etoilHeader = etoilEnv == EtoilEnv.VIDE ? null : etoilEnv.name().toLowerCase();
		return MPDApiEndPoint.builder()
				.url(apiEndPoint.getUrl())
				.logLevel(apiEndPoint.getLogLevel())
				.etoilHeader(etoilHeader)
				.build();
	}

	@NonNull
	public static MPDApiEndPoint get(final MpdEnv env) {
		final MPDApiEndPoint apiEndPoint;
		// A null env throws NullPointerException here.
		switch (env) {
			case RECETTE1:
				apiEndPoint = endpoint("https://recette1.mobile.backend.example:443/", LogLevel.VERBOSE);
				break;
			case RECETTE2:
				apiEndPoint = endpoint("https://recette2.mobile.backend.example:443/", LogLevel.VERBOSE);
				break;
			case RECETTE3:
				apiEndPoint = endpoint("https://recette3.mobile.backend.example:443/", LogLevel.VERBOSE);
				break;
			case INTEGRATION1:
				apiEndPoint = endpoint("https://integration1.mobile.backend.example:443/", LogLevel.VERBOSE);
				break;
			case INTEGRATION2:
				apiEndPoint = endpoint("https://integration2.mobile.backend.example:443/", LogLevel.VERBOSE);
				break;
			case INTEGRATION3:
				apiEndPoint = endpoint("https://integration3.mobile.backend.example:443/", LogLevel.VERBOSE);
				break;
			// Every env not listed, including any added later, gets the production url with no
			// explicit port and INFO logging.
			default:
				apiEndPoint = endpoint("https://mobile.backend.example/", LogLevel.INFO);
				break;
		}
		return apiEndPoint;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}
}
