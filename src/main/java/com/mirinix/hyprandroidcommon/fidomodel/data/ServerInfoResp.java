/*
 * Holds two strings read from the JSON keys "Commit" and "Branch", whose capitalised names Gson
 * matches through the annotations. The no-arg constructor starts both fields as "", and the
 * two-arg constructor keeps the values it is given. equals and hashCode use both fields, while
 * isValid checks branch only.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerInfoResp extends BaseJsonObject {

    /**
     * Gson matches key names case-sensitively, so a lower-case "commit" key in the JSON would
     * leave this field unset.
     */
    @SerializedName("Commit")
    @Expose
    private String commit;
    @SerializedName("Branch")
    @Expose
    private String branch;

    private static final long serialVersionUID = 42L;

    /**
     * No args constructor for use in serialization
     *
     */
    public ServerInfoResp() {
        this.commit = "";
        this.branch = "";
    }

    public ServerInfoResp(String commit, String branch) {
        this.commit = commit;
        this.branch = branch;
    }

    /**
     *
     * @return
     * The commit
     */
    public String getCommit() {
        return commit;
    }

    /**
     *
     * @param commit
     * The Commit
     */
    public void setCommit(String commit) {
        this.commit = commit;
    }

    /**
     *
     * @return
     * The branch
     */
    public String getBranch() {
        return branch;
    }

    /**
     *
     * @param branch
     * The Branch
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || (this.getClass() != other.getClass())) {
            return false;
        }
        ServerInfoResp that = ((ServerInfoResp) other);
        return new EqualsBuilder().append(this.commit, that.commit).append(this.branch, that.branch).isEquals();
    }

    public boolean isValid() {
        // Only branch is checked: commit "" with branch "main" is valid, but a branch of "" or
        // null fails.
        if(TextUtils.isEmpty(branch))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances share a hash code.
        return new HashCodeBuilder(17, 37).append(this.commit).append(this.branch).toHashCode();
    }



}
