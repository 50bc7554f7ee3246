package app.time;

import org.joda.time.format.v_2;
import org.joda.time.Chronology;

public abstract class BaseInstant
        implements Comparable<Object> {

    @Override
    public final int compareTo(Object y) {
        // A non-BaseInstant argument throws ClassCastException, and null throws
        // NullPointerException at getMillis().
        BaseInstant instant = (BaseInstant)y;
        if(instant == this)
            return 0;
        long l = instant.getMillis();
        long l1 = getMillis();
        // Orders by millis only and ignores chronology, so compareTo can return 0 where equals
        // returns false.
        if(l1 == l)
            return 0;
        return l1 < l ? -1 : 1;
    }

    @Override
    public final boolean equals(Object obj){
        //if true, return true
        if (this == obj) {
            return true;
        }
        //if false, return false
        if (!(obj instanceof BaseInstant)) {
            return false;
        }

        //cast obj
        BaseInstant instant = (BaseInstant) obj;

        //if millis ain't equal, return false
        if(
                getMillis() != instant.getMillis()
        ){
            return false;
        }

        //get chronologies
        Chronology c1 = getChronology();
        Chronology c2 = instant.getChronology();

        //equal when both chronologies are the same object or are equal
        if(c1==c2 || (c1 != null && c2!=null && c1.equals(c2))){
            return true;
        }

        //if not, return false
        return false;
    }

    public abstract Chronology getChronology();

    /**
     * @return the milliseconds
     */
    public abstract long getMillis();

    /**
     * Requires a non-null chronology. Folding example: millis 0x1_0000_0002 gives 1 ^ 2 = 3 before
     * the chronology hash is added.
     */
    @Override
    public final int hashCode(){
        //fold the upper 32 bits of the millis into the lower 32 bits
        int hash = (int) (getMillis() ^ (getMillis() >>> 32));

        //add hashcode of chronology to the int
        hash += getChronology().hashCode();

        return hash;
    }

    @Override
    public String toString(){
        return v_2.E.b(this);
    }
}
