/*
 * Stores one saved location for a user, with coordinates, address and remark, as a Room row in
 * table mock_history. The same object is Parcelable, so it can be passed between Android
 * components. The Parcel constructor reads fields in the exact order writeToParcel writes them, so
 * reordering only one side would scramble the values.
 */
package ltd.lemeng.mockmap.data.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mock_history")
class MockHistory() : Parcelable {
    /**
     * Left at 0, the id is generated by Room on insert.
     */
    @PrimaryKey(autoGenerate = true) var id: Int = 0
    var userId: String = ""
    var lat = 0.0
    var lng = 0.0
    var address: String = ""
    var remark: String = ""

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // A null string read from the parcel becomes "", which keeps the non-null String fields
        // valid.
        userId = parcel.readString() ?: ""
        lat = parcel.readDouble()
        lng = parcel.readDouble()
        address = parcel.readString() ?: ""
        remark = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(userId)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(address)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MockHistory> {
        override fun createFromParcel(parcel: Parcel): MockHistory {
            return MockHistory(parcel)
        }

        override fun newArray(size: Int): Array<MockHistory?> {
            return arrayOfNulls(size)
        }
    }
}
