// Stand-in for CameraX (androidx.camera.video.MediaStoreOutputOptions): where a recording goes in MediaStore.
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class MediaStoreOutputOptions {
    /**
     * Package-private with no getters, unlike CameraX, whose class offers getContentResolver,
     * getCollectionUri and getContentValues; in this stub only Recording reads these fields.
     */
    final ContentResolver contentResolver;
    final Uri collectionUri;
    final ContentValues contentValues;

    private MediaStoreOutputOptions(ContentResolver contentResolver, Uri collectionUri, ContentValues contentValues) {
        this.contentResolver = contentResolver;
        this.collectionUri = collectionUri;
        this.contentValues = contentValues;
    }

    public static final class Builder {
        private final ContentResolver contentResolver;
        private final Uri collectionUri;
        private ContentValues contentValues = new ContentValues();

        public Builder(ContentResolver contentResolver, Uri collectionUri) {
            this.contentResolver = contentResolver;
            this.collectionUri = collectionUri;
        }

        public Builder setContentValues(ContentValues contentValues) {
            this.contentValues = contentValues;
            return this;
        }

        public MediaStoreOutputOptions build() {
            return new MediaStoreOutputOptions(contentResolver, collectionUri, contentValues);
        }
    }
}
