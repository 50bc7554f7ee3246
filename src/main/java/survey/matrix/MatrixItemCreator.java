/*
 * Rebuilds a MatrixItem from a Parcel by reading its id, title, columns, selected column and
 * expanded flag in that order, which must match the order they were written.
 */
package survey.matrix;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.talsano.surveys.entities.survey.questions.question.matrix.MatrixColumn;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MatrixItemCreator implements Parcelable.Creator<MatrixItem> {
    @Override public MatrixItem createFromParcel(Parcel source) {
        long id = source.readLong();
        String title = source.readString();
        // A null title fails here with NullPointerException.
        Objects.requireNonNull(title);
        List columns = new ArrayList();
        // API 33 and later use the typed readList and readParcelable overloads; older releases use
        // the class-loader-only versions.
        if (Build.VERSION.SDK_INT >= 33) {
            source.readList(columns, MatrixColumn.class.getClassLoader(), MatrixColumn.class);
        } else {
            source.readList(columns, MatrixColumn.class.getClassLoader());
        }
        MatrixColumn selectedColumn = (MatrixColumn) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) source.readParcelable(MatrixColumn.class.getClassLoader(), MatrixColumn.class) : source.readParcelable(MatrixColumn.class.getClassLoader()));
        // Any nonzero byte reads back as true.
        return new MatrixItem(id, title, columns, selectedColumn, source.readByte() != 0);
    }

    @Override public MatrixItem[] newArray(int size) {
        return new MatrixItem[size];
    }
}
