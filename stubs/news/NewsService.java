// Stand-in for the news service the app calls (a SOAP 1.1 service over HTTP), which can't be had here.
// It answers any method: with a "newsType" parameter, the articles of articles.tsv of that country and
// category (an empty category: all the country's); without one, all the country's articles. The reply is
// NewsAPI-style JSON in the <method>Result element. Start it from the project folder with
// `java stubs/news/NewsService.java`; it listens on the port of the app's address setting.
package news;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class NewsService {
    static final String DATA = "stubs/news/articles.tsv";
    static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        try (FileReader in = new FileReader("src/main/resources/app/api/config/api.properties")) {
            settings.load(in);
        }
        int port = URI.create(settings.getProperty("8")).getPort();
        start(port);
        System.out.println("News service on port " + port);
    }

    public static HttpServer start(int port) throws IOException {
        List<String> articles = Files.readAllLines(Paths.get(DATA), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, articles));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, List<String> articles) throws IOException {
        int status = 200;
        String body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element soapBody = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
                    .getElementsByTagNameNS(SOAP, "Body").item(0);
            Element method = firstElement(soapBody.getFirstChild());
            String country = null, category = null;
            for (Element p = firstElement(method.getFirstChild()); p != null; p = firstElement(p.getNextSibling())) {
                if (p.getLocalName().equals("country")) country = p.getTextContent();
                if (p.getLocalName().equals("newsType")) category = p.getTextContent();
            }
            String name = method.getLocalName();
            body = "<" + name + "Response><" + name + "Result>" + escapeXml(select(articles, country, category))
                    + "</" + name + "Result></" + name + "Response>";
        } catch (Exception e) {
            status = 500;
            body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escapeXml(String.valueOf(e))
                    + "</faultstring></soap:Fault>";
        }
        byte[] reply = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP
                + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    static Element firstElement(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) node = node.getNextSibling();
        return (Element) node;
    }

    // Columns of articles.tsv: country, category, source, title, description, url, urlToImage, content.
    static String select(List<String> articles, String country, String category) {
        StringBuilder json = new StringBuilder();
        int count = 0;
        for (String line : articles) {
            String[] c = line.split("\t");
            if (c.length < 8 || !c[0].equals(country) || (category != null && !category.isEmpty() && !c[1].equals(category))) {
                continue;
            }
            // Each article gets only source.name, title, description, url, urlToImage and content;
            // articles from NewsAPI itself also carry source.id, author and publishedAt, which
            // this stub never writes.
            json.append(count++ == 0 ? "" : ",").append("{\"source\":{\"name\":").append(quote(c[2]))
                    .append("},\"title\":").append(quote(c[3])).append(",\"description\":").append(quote(c[4]))
                    .append(",\"url\":").append(quote(c[5])).append(",\"urlToImage\":").append(quote(c[6]))
                    .append(",\"content\":").append(quote(c[7])).append('}');
        }
        // Every matching row is written and totalResults is just their count; NewsAPI itself pages
        // its results (pageSize, 20 by default) and counts every match in totalResults, including
        // those not on the page.
        return "{\"status\":\"ok\",\"totalResults\":" + count + ",\"articles\":[" + json + "]}";
    }

    static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    static String escapeXml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
