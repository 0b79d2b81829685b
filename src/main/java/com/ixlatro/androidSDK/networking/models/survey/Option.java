/*
 * Holds one survey answer option (an id, its display text and a sort order), filled by Gson from
 * the JSON keys named in the annotations and passed between Android components as a Parcelable.
 * writeToParcel writes id, text, then order, and the Parcel constructor reads them back in that
 * same order, so the two must change together. CREATOR builds instances through that constructor.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option implements Parcelable {
    public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel source) {
            return new Option(source);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("option_text")
    @Expose
    private String optionText;
    @SerializedName("order")
    @Expose
    private int order;

    protected Option(Parcel in) {
        this.id = in.readString();
        this.optionText = in.readString();
        this.order = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.optionText);
        dest.writeInt(this.order);
    }
}
