package com.velbemex.mmter.domain.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Immutable value holding an error code, message and source. Instances are created through the
 * builder, since the constructor is package-private.
 */
public final class ErrorDetails implements Serializable {
    private final Integer codeErreur;
    private final String msgErreur;
    private final String source;

    ErrorDetails(Integer codeErreur, String msgErreur, String source) {
        this.codeErreur = codeErreur;
        this.msgErreur = msgErreur;
        this.source = source;
    }

    public static ErrorDetailsBuilder builder() {
        return new ErrorDetailsBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErrorDetails)) return false;
        final ErrorDetails other = (ErrorDetails) o;
        if (!Objects.equals(this.getCodeErreur(), other.getCodeErreur()))
            return false;
        if (!Objects.equals(this.getMsgErreur(), other.getMsgErreur()))
            return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source))
            return false;
        return true;
    }

    public Integer getCodeErreur() {
        return this.codeErreur;
    }

    /**
     * Null fields print as "null". For example, code 12 with message "msg" gives "12:msg".
     */
    public String getDescription() {
        return this.codeErreur + ":" + this.msgErreur;
    }

    public String getMsgErreur() {
        return this.msgErreur;
    }

    public String getSource() {
        return this.source;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes the same three fields that equals compares, multiplying by 59 and using 43 for
        // null. Keep both methods in step when adding a field.
        result = result * 59 + (this.getCodeErreur() == null ? 43 : this.getCodeErreur().hashCode());
        result = result * 59 + (this.getMsgErreur() == null ? 43 : this.getMsgErreur().hashCode());
        final Object $source = this.getSource();
        result = result * 59 + ($source == null ? 43 : $source.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ErrorDetails(codeErreur=" + this.getCodeErreur() + ", msgErreur=" + this.getMsgErreur() + ", source=" + this.getSource() + ")";
    }

    public static class ErrorDetailsBuilder {
        private Integer codeErreur;
        private String msgErreur;
        private String source;

        ErrorDetailsBuilder() {
        }

        public ErrorDetails build() {
            return new ErrorDetails(this.codeErreur, this.msgErreur, this.source);
        }

        public ErrorDetailsBuilder codeErreur(Integer codeErreur) {
            this.codeErreur = codeErreur;
            return this;
        }

        public ErrorDetailsBuilder msgErreur(String msgErreur) {
            this.msgErreur = msgErreur;
            return this;
        }

        public ErrorDetailsBuilder source(String source) {
            this.source = source;
            return this;
        }

        public String toString() {
            return "ErrorDetails.ErrorDetailsBuilder(codeErreur=" + this.codeErreur + ", msgErreur=" + this.msgErreur + ", source=" + this.source + ")";
        }
    }
}
