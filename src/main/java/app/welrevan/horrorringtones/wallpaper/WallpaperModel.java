/*
 * Immutable wallpaper entry holding an id, an image URL, a column count and an optional list of
 * child entries, made parcelable so it can travel in an Intent. writeToParcel writes the id, the
 * URL and the column in that order, and the creator reads them back in the same order, throwing if
 * the id or URL comes back null.
 */
package app.welrevan.horrorringtones.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class WallpaperModel implements Parcelable {

    public final String itemId;

    public final String imageUrl;

    /**
     * Sent with the children as the "col" extra when this entry is clicked in the wallpaper list.
     */
    public final int column;


    /**
     * Null when the entry has no children; a click opens the sub-screen only when this is
     * non-null.
     */
    public final List<WallpaperModel> items;


    public WallpaperModel(String itemId, String imageUrl, int column, List<WallpaperModel> items) {
        this.itemId = itemId;
        this.imageUrl = imageUrl;
        this.column = column;
        this.items = items;

    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.itemId);
        parcel.writeString(this.imageUrl);
        parcel.writeInt(this.column);
    }

    public static final class WallpaperModelCreator implements Parcelable.Creator<WallpaperModel> {
        public WallpaperModelCreator() {
        }

        public WallpaperModel createFromParcel(Parcel parcel) {
            String readString = parcel.readString();
            if (readString != null) {
                String readString2 = parcel.readString();
                if (readString2 != null) {
                    int readInt = parcel.readInt();
                    // Nested items are not written to the parcel.
                    return new WallpaperModel(readString, readString2, readInt, null);
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }

        public WallpaperModel[] newArray(int size) {
            return new WallpaperModel[size];
        }
    }

    public static final WallpaperModelCreator CREATOR = new WallpaperModelCreator();
}
