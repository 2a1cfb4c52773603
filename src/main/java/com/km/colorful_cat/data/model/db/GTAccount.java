/*
 * Room entity in table "GTAccount" holding one login record per row, keyed by an int id, with
 * account, an optional password, login type, country code and login timestamp. Room maps each
 * private field through its getter and setter pair, so a new column needs both.
 */
package com.km.colorful_cat.data.model.db;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "GTAccount")
public class GTAccount {
    @PrimaryKey
    private int id;
    private String account;
    /**
     * The only field marked nullable, so readers of getPassword must handle null while the other
     * fields are treated as present.
     */
    @Nullable
    private String password;
    private int loginType;
    private int countryCode;
    private long loginTimestamp;

    public String getAccount() {
        return account;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public int getId() {
        return id;
    }

    public long getLoginTimestamp() {
        return loginTimestamp;
    }

    public int getLoginType() {
        return loginType;
    }

    @Nullable
    public String getPassword() {
        return password;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoginTimestamp(long loginTimestamp) {
        this.loginTimestamp = loginTimestamp;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setPassword(@Nullable String password) {
        this.password = password;
    }
}
