/*
 * Holds one calendar event as Gson fills it from JSON through the @SerializedName keys, and lets
 * it travel between Android components as a Parcelable. writeToParcel flattens the fields in one
 * fixed order, the Parcel constructor reads them back in that same order, and CREATOR hands that
 * constructor to the platform. Boxed fields go through writeValue and readValue so that null
 * survives the trip, the category goes as a nested Parcelable, and the EventType enum goes as its
 * name. Setters for start, end, all-day, title and event type leave the object mutable after
 * parsing.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An event of the events screens and the personal calendar. Times are epoch seconds or
 * milliseconds as the backend sends them; the overriden times, when set, replace the planned ones.
 */
public class CalendarEvent implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<CalendarEvent> CREATOR = new Creator<CalendarEvent>() {
        @Override
        public CalendarEvent createFromParcel(Parcel in) {
            // The parcel's read position must sit at the start of this event's data, since the
            // constructor reads field by field with no markers.
            return new CalendarEvent(in);
        }

        @Override
        public CalendarEvent[] newArray(int size) {
            return new CalendarEvent[size];
        }
    };

    @SerializedName("id")
    private Integer mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("nameAuthor")
    private String mNameAuthor;
    @SerializedName("imgDetail")
    private String mImgDetail;
    @SerializedName("imgWidget")
    private String mImgWidget;
    @SerializedName("startsAt")
    private Long mStartsAt;
    @SerializedName("endsAt")
    private Long mEndsAt;
    @SerializedName("overridenStartsAt")
    private Long mOverridenStartsAt;
    @SerializedName("overrideEndsAt")
    private Long mOverrideEndsAt;
    @SerializedName("isAllDay")
    private Boolean mIsAllDay;
    @SerializedName("type")
    private CalendarEventType mType;
    /**
     * Where the event comes from: the backend or the device calendar. Not in the JSON.
     */
    @SerializedName("eventType")
    private EventType mEventType;

    public CalendarEvent() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CalendarEvent(Parcel in) {
        // readValue gives back null where writeValue wrote null, so a missing id stays null rather
        // than becoming 0.
        mId = (Integer) in.readValue(Integer.class.getClassLoader());
        // To add a field, insert it at the same position here and in writeToParcel. Otherwise
        // every later field shifts, so the description would be read into mTitle.
        mTitle = in.readString();
        mDescription = in.readString();
        mUrl = in.readString();
        mNameAuthor = in.readString();
        mImgDetail = in.readString();
        mImgWidget = in.readString();
        mStartsAt = (Long) in.readValue(Long.class.getClassLoader());
        mEndsAt = (Long) in.readValue(Long.class.getClassLoader());
        mOverridenStartsAt = (Long) in.readValue(Long.class.getClassLoader());
        mOverrideEndsAt = (Long) in.readValue(Long.class.getClassLoader());
        mIsAllDay = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Uses CalendarEventType's own CREATOR through the class loader, and gives null when the
        // category was written as null.
        mType = in.readParcelable(CalendarEventType.class.getClassLoader());
        // The enum is sent as its name. A null name maps back to null, and valueOf throws
        // IllegalArgumentException for a name that is no longer a constant.
        String eventTypeName = in.readString();
        mEventType = eventTypeName == null ? null : EventType.valueOf(eventTypeName);
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public Integer getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getNameAuthor() {
        return mNameAuthor;
    }

    public String getImgDetail() {
        return mImgDetail;
    }

    public String getImgWidget() {
        return mImgWidget;
    }

    public Long getStartsAt() {
        return mStartsAt;
    }

    public void setStartsAt(Long startsAt) {
        mStartsAt = startsAt;
    }

    public Long getEndsAt() {
        return mEndsAt;
    }

    public void setEndsAt(Long endsAt) {
        mEndsAt = endsAt;
    }

    public Long getOverridenStartsAt() {
        return mOverridenStartsAt;
    }

    public Long getOverrideEndsAt() {
        return mOverrideEndsAt;
    }

    public boolean isIsAllDay() {
        // A missing isAllDay (null) counts as false, so the boxed field is never unboxed.
        return Boolean.TRUE.equals(mIsAllDay);
    }

    public void setIsAllDay(Boolean isAllDay) {
        mIsAllDay = isAllDay;
    }

    public CalendarEventType getType() {
        return mType;
    }

    public EventType getEventType() {
        return mEventType;
    }

    public void setEventType(EventType eventType) {
        mEventType = eventType;
    }

    /**
     * Origin of an event in the personal calendar.
     */
    public enum EventType {
        SERVICE_EVENT,
        GOOGLE_CAL_EVENT
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        // Shows only id, title, startsAt and endsAt, and null values print as "null":
        // "CalendarEvent{id=7, title=Exam, startsAt=null, endsAt=null}".
        return "CalendarEvent{id=" + mId + ", title=" + mTitle + ", startsAt=" + mStartsAt + ", endsAt=" + mEndsAt + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the parcel format and must mirror the Parcel constructor field for
        // field.
        parcel.writeValue(mId);
        parcel.writeString(mTitle);
        parcel.writeString(mDescription);
        parcel.writeString(mUrl);
        parcel.writeString(mNameAuthor);
        parcel.writeString(mImgDetail);
        parcel.writeString(mImgWidget);
        parcel.writeValue(mStartsAt);
        parcel.writeValue(mEndsAt);
        parcel.writeValue(mOverridenStartsAt);
        parcel.writeValue(mOverrideEndsAt);
        parcel.writeValue(mIsAllDay);
        // The flags i are passed through to the category's own writeToParcel.
        parcel.writeParcelable(mType, i);
        // Writes the constant's name, or null when no event type is set, so that the reader's null
        // check applies.
        parcel.writeString(mEventType == null ? null : mEventType.name());
    }
}
