/*
 * Rebuilds one of fourteen types from a Parcel, picking the type by the integer kind fixed at
 * construction: kinds 0 through 12 each map to one type, and any other value falls through to
 * ZoomOptions. Both createFromParcel and newArray branch on the same kind, so one instance yields
 * objects and arrays of a single type. Each branch reads fields in a fixed order that has to match
 * the order they were written. Types with a Parcel constructor read their own fields.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import app.push.handlers.StateBundle
import app.push.handlers.StateKey
import mapmodel.CameraMode
import mapmodel.LayerType
import mapmodel.Renderable
import com.huawei.hms.support.api.entity.auth.PermissionInfo
import com.huawei.hms.support.api.entity.auth.Scope
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.ScreenCoordinate
import viewport.ViewportConfig
import holders.ParcelHolder
import intents.IntentResult
import intents.IntentSenderRequest
import symbols.SymbolOptions
import data.ParcelData
import layers.LayerOptions
import sources.SourceOptions
import circles.CircleOptions
import zoom.ZoomOptions

/**
 * Creator shared by several parcelable types; [kind] selects which type is read and which array is made.
 */
class ParcelCreator(  val kind:Int)  : Parcelable.Creator<Any?> {
    /**
     * Booleans travel as ints where any nonzero value means true, so a stored 2 reads back as
     * true. A read that runs past the written data, or a misordered read, shifts every later field
     * of that branch.
     */
    override fun createFromParcel(parcel: Parcel): Any? =
        when(kind){
            0->ParcelImpl(parcel)
            // The bundle is read before the key, and the nullable cast lets a null key pass.
            1->StateBundle().apply {
                this.bundle=parcel.readBundle()
                this.key= parcel.readSerializable() as StateKey?
            }
            2->ViewportConfig(parcel.readInt()!=0,parcel.readInt(),parcel.readInt(),parcel.readFloat(),parcel.readFloat(),parcel.readFloat(),parcel.readFloat(),parcel.readInt()!=0)
            3->ParcelHolder(parcel)
            // The result code is read first, then a presence int: 0 gives a null Intent, and any
            // other value lets Intent.CREATOR read the Intent that follows.
            4->IntentResult(parcel.readInt(),if(parcel.readInt()==0) null else Intent.CREATOR.createFromParcel(parcel))
            // The !! makes a missing IntentSender throw NullPointerException, while the Intent may
            // be null.
            5->IntentSenderRequest(parcel.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!! as IntentSender,parcel.readParcelable<Intent>(Intent::class.java.classLoader),parcel.readInt(),parcel.readInt())
            // The last ImageHolder is guarded by the same presence int as in kind 4.
            6->SymbolOptions(parcel.readInt()!=0,parcel.readInt(),parcel.readFloat(),parcel.readFloat(),parcel.readFloat(),parcel.readFloat(),parcel.readFloat(),parcel.readFloat(),parcel.readInt()!=0,parcel.readInt()!=0,parcel.readInt()!=0,if(parcel.readInt()==0) null else ImageHolder.CREATOR.createFromParcel(parcel))
            7->PermissionInfo(parcel)
            8->Scope(0).apply { this.a=parcel.readString() }
            // The ParcelData constructor consumes its own fields first, so one more int is read
            // after it.
            9->ParcelData(parcel).apply { this.value=parcel.readInt() }
            // CameraMode.valueOf throws IllegalArgumentException for a name that is not an enum
            // constant, and !! throws on a null string.
            10->LayerOptions(parcel.readInt()!=0,parcel.readInt()!=0,parcel.readInt()!=0,parcel.readInt()!=0,parcel.readInt()!=0,CameraMode.valueOf(parcel.readString()!!),parcel.readInt()!=0,parcel.readInt()!=0,parcel.readInt()!=0,parcel.readSerializable() as ScreenCoordinate?,parcel.readInt()!=0,parcel.readInt()!=0,parcel.readInt()!=0,parcel.readInt()!=0,parcel.readInt()!=0,parcel.readFloat(),parcel.readInt()!=0)
            // Only the LayerType string is forced non-null; the other strings may be null.
            11->SourceOptions(parcel.readInt()!=0,parcel.readInt()!=0,parcel.readInt(),parcel.readFloat(),parcel.readInt()!=0,parcel.readInt(),parcel.readInt(),parcel.readString(),parcel.readString(),parcel.readInt()!=0,LayerType.valueOf(parcel.readString()!!),parcel.readString(),parcel.readParcelable<Renderable>(SourceOptions::class.java.classLoader) )
            12->{
                // read in parcel order; the constructor takes the floats first
                val flag=parcel.readInt()!=0
                val number=parcel.readInt()
                val value1=parcel.readFloat()
                val value2=parcel.readFloat()
                val value3=parcel.readFloat()
                val value4=parcel.readFloat()
                CircleOptions(value1,value2,value3,value4,number,flag)
            }
            else->ZoomOptions(parcel.readInt()!=0,parcel.readInt(),parcel.readFloat(),parcel.readFloat(),parcel.readFloat(),parcel.readFloat(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readFloat(),parcel.readFloat(),parcel.readFloat(),parcel.readFloat(),parcel.readFloat(),parcel.readInt()!=0,parcel.readLong(),parcel.readInt()!=0,parcel.readFloat(),parcel.readInt()!=0)
        }

    /**
     * The unchecked cast returns typed arrays as Array<Any?>. Storing an element of another type
     * in such an array throws ArrayStoreException at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> =
        when(kind){
            0->arrayOfNulls<ParcelImpl>(size)
            1->arrayOfNulls<StateBundle>(size)
            2->arrayOfNulls<ViewportConfig>(size)
            3->arrayOfNulls<ParcelHolder>(size)
            4->arrayOfNulls<IntentResult>(size)
            5->arrayOfNulls<IntentSenderRequest>(size)
            6->arrayOfNulls<SymbolOptions>(size)
            7->arrayOfNulls<PermissionInfo>(size)
            8->arrayOfNulls<Scope>(size)
            9->arrayOfNulls<ParcelData>(size)
            10->arrayOfNulls<LayerOptions>(size)
            11->arrayOfNulls<SourceOptions>(size)
            12->arrayOfNulls<CircleOptions>(size)
            else->arrayOfNulls<ZoomOptions>(size)

        } as Array<Any?>
}
