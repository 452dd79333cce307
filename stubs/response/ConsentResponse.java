// Stand-in for the User Messaging Platform's consent server response.
package response;

import android.util.JsonReader;

import java.io.IOException;

public class ConsentResponse {
    public String body;

    public static ConsentResponse read(JsonReader reader) throws IOException {
        return new ConsentResponse();
    }
}
