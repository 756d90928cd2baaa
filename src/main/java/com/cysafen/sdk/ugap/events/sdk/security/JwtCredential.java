package com.cysafen.sdk.ugap.events.sdk.security;

/**
 * Username and password pair. The constructor is private, so instances come only from the builder,
 * yet they stay mutable through the setters.
 */
public class JwtCredential {


    private String password;
    private String username;


    public static JwtCredentialBuilder builder() {
        return new JwtCredential.JwtCredentialBuilder();
    }

    public String getPassword() {
        return this.password;
    }

    public String getUsername() {
        return this.username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    private JwtCredential(String username, String password) {
        this.username = username;
        this.password = password;
    }


    public static class JwtCredentialBuilder {
        private String password;
        private String username;

        public JwtCredentialBuilder password(String password) {
            this.password = password;
            return this;
        }

        public JwtCredentialBuilder username(String username) {
            this.username = username;
            return this;
        }

        /**
         * Fields never set stay null; build does no validation.
         */
        public JwtCredential build() {
            return new JwtCredential(this.username, this.password);
        }

    }
}
