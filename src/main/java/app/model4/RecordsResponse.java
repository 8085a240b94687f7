/*
 * Gson target for a response whose list sits under the JSON key "RECORDS"; each Record holds an
 * int id and a name.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordsResponse {

    /**
     * Binds the uppercase JSON key to this field; if the key is missing, the list stays null.
     */
    @SerializedName("RECORDS")
    public List<Record> records ;

    public static class Record {

        public int id ;
        public String name ;

        public int getId() {
            return id;
        }
        public String getName() {
            return name;
        }
        public void setId(int id) {
            this.id = id;
        }
        public void setName(String name) {
            this.name = name;
        }
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }
}
