/*
 * Holds a fixed username and password pair. Its toString prints asterisks in place of a non-null
 * password, so logging the object does not print the password.
 */
package com.cytador.fooder.utils;

public class UserAuthentication {
    public final String UserName;
    public final String Password;

    public UserAuthentication(String userName, String password) {
        UserName = userName;
        Password = password;
    }

    @Override
    public String toString() {
        return "UserModel{" +
                "UserName='" + UserName + '\'' +
                ", Password='" + (Password == null ? null : "********") + '\'' +
                '}';
    }
}
