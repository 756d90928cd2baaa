package com.velbemex.mmter.domain.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.velbemex.mmter.domain.model.enums.NetworkErrors;
import com.velbemex.mmter.domain.model.v2.ErrorV2;
import com.velbemex.mmter.utils.Strings;

import java.io.IOException;
import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Describes a failure as a kind, a list of codes and a description, built from a throwable by
 * from() or set up through the builder.
 */
public class ErrorCode implements Serializable {

    public static final String CODE_MESSAGE_SEPARATOR = ":";
    public static final String IDENTIFIER_SEPARATOR = "_";
    public static final String MESSAGES_SEPARATOR = " - ";
    public static final int FUNCTIONAL_ERROR_INDEX = 1;
    public static final String HTTP_CODE_504_GATEWAY_TIMEOUT = "504";

    /**
     * Stores the list given, not a copy. codes must be non-null for getCompleteCodes,
     * getFunctionalCode and getHttpCode.
     */
    public ErrorCode(Kind kind, Epic epic, List<String> codes, String description) {
        this.kind = kind;
        this.epic = epic;
        this.codes = codes;
        this.description = description;
    }

    private static ErrorCode buildHttpErrorCode(HttpException httpException) {
        Response<?> httpResponse = httpException.response();
        ErrorV2 errorV2 = getErrorBodyV2(httpResponse);

        // If the body is missing or cannot be parsed, the result is UNEXPECTED with no codes, not
        // HTTP.
        if (errorV2 == null) {
            return buildUnexpectedErrorCode(httpException);
        }

        // The order is fixed: index 0 is the HTTP status as text and index 1 is the body error
        // code. getHttpCode and getFunctionalCode read these positions.
        List<String> codes = new ArrayList<>();
        codes.add(String.valueOf(httpResponse.code()));
        int statusCode = httpResponse.code();
        String statusMessage = httpResponse.message();
        codes.add(errorV2.getErrorCode());
        String errorBodyCode = errorV2.getCode();
        String errorBodyMessage = errorV2.getMessage();
        // For example, status 404 "Not Found" with body code C1 and message m gives "404:Not Found
        // - C1:m".
        return ErrorCode
                .builder()
                .kind(Kind.HTTP)
                .codes(codes)
                .description(statusCode
                        + CODE_MESSAGE_SEPARATOR
                        + statusMessage
                        + MESSAGES_SEPARATOR
                        + errorBodyCode
                        + CODE_MESSAGE_SEPARATOR
                        + errorBodyMessage)
                .build();
    }

    /**
     * A timeout is split out from other I/O failures so isTimeoutError can detect it.
     */
    private static ErrorCode buildNetworkErrorCode(IOException ioException) {
        return ioException instanceof SocketTimeoutException ?
                NetworkErrors.TIMEOUT.toErrorCode() :
                NetworkErrors.OTHER.toErrorCode();
    }

    private static ErrorCode buildUnexpectedErrorCode(Throwable throwable) {
        return ErrorCode
                .builder()
                .kind(Kind.UNEXPECTED)
                .codes(new ArrayList<>())
                .description(throwable.getMessage())
                .build();
    }

    public static ErrorCodeBuilder builder() {
        return new ErrorCodeBuilder();
    }

    /**
     * The epic is applied last, through toBuilder, so it replaces whatever the chosen branch set.
     */
    public static ErrorCode from(Epic epic, Throwable throwable) {
        return (throwable instanceof HttpException ?
                buildHttpErrorCode((HttpException) throwable) :
                throwable instanceof IOException ?
                        buildNetworkErrorCode((IOException) throwable) :
                        buildUnexpectedErrorCode(throwable))
                .toBuilder()
                .epic(epic)
                .build();
    }

    /**
     * Returns null when there is no response, no error body, or any failure while reading. Read
     * failures are only logged at debug level.
     */
    private static <T> T getErrorBodyAs(Response<?> response, TypeToken<T> typeToken) {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        try {
            Gson gson = new GsonBuilder().create();
            JsonReader jsonReader = gson.newJsonReader(response.errorBody().charStream());
            return gson.getAdapter(typeToken).read(jsonReader);
        } catch (Throwable throwable) {
            Timber.d(throwable);
        }
        return null;
    }

    @Nullable
    private static ErrorV2 getErrorBodyV2(Response<?> response) {
        return getErrorBodyAs(response, new TypeToken<ErrorV2>() {
        });
    }

    /**
     * The kind name always comes first and null entries are dropped. For example, HTTP with
     * ["404", "C1"] gives ["HTTP", "404", "C1"], and getErrorCode joins these to "HTTP_404_C1".
     */
    public List<String> getCompleteCodes() {
        List<String> completeCodes = new ArrayList<>();
        completeCodes.add(kind.name());
        for (String otherCode : codes) {
            if (otherCode != null) {
                completeCodes.add(otherCode);
            }
        }
        return completeCodes;
    }

    public String getDescription() {
        return description;
    }

    public Epic getEpic() {
        return epic;
    }

    public String getErrorCode() {
        return Strings.join(IDENTIFIER_SEPARATOR, getCompleteCodes());
    }

    /**
     * Throws NumberFormatException when the entry at index 1 is null or not a decimal integer.
     */
    public Integer getFunctionalCode() {
        if (codes.size() > FUNCTIONAL_ERROR_INDEX) {
            return Integer.valueOf(codes.get(FUNCTIONAL_ERROR_INDEX));
        }
        return null;
    }

    /**
     * Only HTTP kinds return a value, such as "HTTP_504". This relies on codes holding at least
     * one entry.
     */
    public String getHttpCode() {
        if (kind == Kind.HTTP) {
            return kind.name() + IDENTIFIER_SEPARATOR + codes.get(0);
        }
        return null;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * Matches any entry equal to "504" or to the network timeout code, whatever its position.
     */
    public boolean isTimeoutError() {
        List<String> completeCodes = getCompleteCodes();

        return completeCodes.contains(HTTP_CODE_504_GATEWAY_TIMEOUT) ||
                completeCodes.contains(NetworkErrors.TIMEOUT.code);
    }

    /**
     * The copy shares the same codes list, so changes to that list show up in both.
     */
    public ErrorCodeBuilder toBuilder() {
        return new ErrorCodeBuilder().kind(this.kind).epic(this.epic).codes(this.codes).description(this.description);
    }

    public enum Kind {
        HTTP, NETWORK, APP, UNEXPECTED
    }

    private Kind kind;
    private Epic epic;
    private List<String> codes;
    private String description;

    public static class ErrorCodeBuilder {
        private Kind kind;
        private Epic epic;
        private List<String> codes;
        private String description;

        ErrorCodeBuilder() {
        }

        public ErrorCode build() {
            return new ErrorCode(this.kind, this.epic, this.codes, this.description);
        }

        public ErrorCodeBuilder codes(List<String> codes) {
            this.codes = codes;
            return this;
        }

        public ErrorCodeBuilder description(String description) {
            this.description = description;
            return this;
        }

        public ErrorCodeBuilder epic(Epic epic) {
            this.epic = epic;
            return this;
        }

        public ErrorCodeBuilder kind(Kind kind) {
            this.kind = kind;
            return this;
        }

        public String toString() {
            return "ErrorCode.ErrorCodeBuilder(kind=" + this.kind + ", epic=" + this.epic + ", codes=" + this.codes + ", description=" + this.description + ")";
        }
    }
}
