package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One past search of the launcher's search box (table `Search`), newest by timeStamp. */
@Entity(tableName = "Search")
public final class SearchEntity {
    @PrimaryKey
    @NonNull
    public final String searchText;
    public final long timeStamp;

    public SearchEntity(String searchText, long timeStamp) {
        this.searchText = searchText;
        this.timeStamp = timeStamp;
    }

    public String getSearchText() {
        return searchText;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
