/*
 * Holds one branch record in six public string fields that callers set directly, and prints them
 * on one line through toString.
 */
package com.cytador.fooder.database.views;

public class BranchView {

    public String _id;

    public String branchReadableId;

    public String address;

    public String contactName;

    public String createdOn;

    public String status;

    @Override
    public String toString() {
        return "BranchView{" +
                "_id='" + _id + '\'' +
                ", branchReadableId='" + branchReadableId + '\'' +
                ", address='" + address + '\'' +
                ", contactName='" + contactName + '\'' +
                ", createdOn='" + createdOn + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
