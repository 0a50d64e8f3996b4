/*
 * Declares the three Retrofit calls of a conversion, in the order the service needs them: send the
 * file as one multipart part, ask for it to be processed by name, then fetch the result.
 */
package api;

import com.castle.docxtopdf.models.ProcessResponse;
import com.castle.docxtopdf.models.UploadResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/** The conversion service: upload a Word file, convert it, download the PDF. */
public interface CreateAPI {
    @Multipart
    @POST("upload")
    Call<UploadResponse> fileToPdf(@Part MultipartBody.Part file);

    @GET("process/{fileName}")
    Call<ProcessResponse> processFile(@Path("fileName") String fileName);

    @Streaming
    @GET("download/{fileName}")
    Call<ResponseBody> downloadFile(@Path("fileName") String fileName);
}
