/*
 * Builds a SOAP 1.1 envelope whose body is one element named after the method, with one child
 * element per parameter. It posts the envelope on a background thread and returns the text of the
 * first element named after the method plus "Result". AsyncTask then delivers that string to the
 * listener on the main thread, or null after any exception.
 */
package app.soap;

import android.content.Context;
import android.os.AsyncTask;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.valdafen.breakingnews.DataBaseClasses.DataBaseObjects.ServiceParameters;

/**
 * Calls one method of a SOAP 1.1 service in the background and hands the text of its result
 * element to the listener, or null when the call fails.
 */
public class SoapCallTask extends AsyncTask<String, Void, String> {
    public interface ResponseListener {
        void onResponse(String response);
    }

    /**
     * onPostExecute calls the listener without a check, so set it before execute.
     */
    public ResponseListener listener;
    private final List<ServiceParameters> parameters;
    private final String address;
    private final String methodName;

    public SoapCallTask(Context context, List<ServiceParameters> parameters, String address, String methodName) {
        this.parameters = parameters;
        this.address = address;
        this.methodName = methodName;
    }

    @Override
    protected String doInBackground(String... unused) {
        // Example: a method M with one parameter p=us gives
        // <soap:Body><M><p>us</p></M></soap:Body>, with no namespace on M.
        StringBuilder envelope = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><")
                .append(methodName).append('>');
        for (ServiceParameters parameter : parameters) {
            // Only values are escaped, so names must already be valid element names; values must
            // be non-null, because escape reads them before the try.
            envelope.append('<').append(parameter.name).append('>').append(escape(parameter.value))
                    .append("</").append(parameter.name).append('>');
        }
        envelope.append("</").append(methodName).append("></soap:Body></soap:Envelope>");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", methodName);
            // The body is written and closed before the response is read; getInputStream throws on
            // an HTTP error status, which ends in null.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(envelope.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                // If no MResult element exists, item(0) gives null, and the resulting
                // NullPointerException is caught like any other failure.
                return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                        .getElementsByTagName(methodName + "Result").item(0).getTextContent();
            }
        } catch (Exception e) {
            // Network, HTTP and parse failures all give null, so the listener cannot tell them
            // apart.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        listener.onResponse(result);
    }

    private static String escape(String text) {
        // The ampersand is replaced first so the entities added for < and > are not escaped again:
        // "a<b&c" becomes "a&lt;b&amp;c".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
