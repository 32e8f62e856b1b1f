// Stand-in for the video site that the app reads, which can't be had here: an HTTP server on this
// machine's loopback that renders, from the catalogue in stubs/catalogue.json, every page the app's
// parsers read. Search, genre, list and paging results are computed from the catalogue.
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SiteServer {

    static final int PAGE_SIZE = 4;
    private static final Pattern EPISODE = Pattern.compile("/(.+)-episode-(\\d+)");
    private static final String[] VIDEO_HOSTS = {"vidstreaming", "streamango", "otherhost", "rapidvideo"};

    static class Title {
        String title;
        List<String> genres;
        String status;
        int year;
        int rank;
        int episodes;
        String type;
        String description;
        int id;
        String slug;
    }

    private final List<Title> catalogue;
    private final byte[] cover;
    private final String base;
    private final HttpServer server;

    public SiteServer(int port) throws IOException {
        Title[] titles = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/catalogue.json")),
                StandardCharsets.UTF_8), Title[].class);
        catalogue = new ArrayList<>();
        for (Title t : titles) {
            t.id = catalogue.size() + 1;
            t.slug = t.title.toLowerCase().replaceAll("[^a-z0-9]+", "-");
            catalogue.add(t);
        }
        cover = Files.readAllBytes(Paths.get("stubs/cover.png"));
        base = "http://localhost:" + port;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        Matcher episode = EPISODE.matcher(path);
        String html = null;
        if (path.startsWith("/cover/")) {
            send(exchange, 200, "image/png", cover);
            return;
        } else if (path.equals("/search.html")) {
            String keyword = query.getOrDefault("keyword", "").toLowerCase();
            html = lastEpisodes(select(t -> t.title.toLowerCase().contains(keyword)), page);
        } else if (path.startsWith("/genre/")) {
            String genre = path.substring("/genre/".length());
            html = lastEpisodes(select(t -> t.genres.stream().anyMatch(g -> g.replace(' ', '-').equalsIgnoreCase(genre))), page);
        } else if (path.equals("/popular.html")) {
            List<Title> ranked = select(t -> true);
            ranked.sort(Comparator.comparingInt(t -> t.rank));
            html = lastEpisodes(ranked, page);
        } else if (path.equals("/new-season.html")) {
            int newest = catalogue.stream().mapToInt(t -> t.year).max().getAsInt();
            html = lastEpisodes(select(t -> t.year == newest), page);
        } else if (path.equals("/completed-anime.html")) {
            html = lastEpisodes(select(t -> t.status.equals("Completed")), page);
        } else if (path.equals("/recent.html")) {
            html = lastEpisodes(recent(), 1);
        } else if (path.equals("/ongoing-anime.html")) {
            html = seriesList(select(t -> t.status.equals("Ongoing")), page);
        } else if (path.equals("/recently-added.html")) {
            html = seriesList(recent(), page);
        } else if (path.startsWith("/category/")) {
            Title t = find(path.substring("/category/".length()));
            html = t == null ? null : titlePage(t);
        } else if (path.equals("/load-list-episode")) {
            Title t = query.containsKey("id") ? find(Integer.parseInt(query.get("id"))) : null;
            html = t == null ? null : episodeList(t);
        } else if (episode.matches()) {
            Title t = find(episode.group(1));
            html = t == null ? null : episodePage(t, Integer.parseInt(episode.group(2)));
        } else if (path.matches("/(" + String.join("|", VIDEO_HOSTS) + ")/.*")) {
            html = "<p>Video player of " + path + "</p>";
        }
        if (html == null) {
            send(exchange, 404, "text/html", "<p>Not found</p>".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "text/html; charset=utf-8",
                    ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private List<Title> select(Predicate<Title> keep) {
        List<Title> list = new ArrayList<>();
        for (Title t : catalogue) {
            if (keep.test(t)) {
                list.add(t);
            }
        }
        return list;
    }

    private List<Title> recent() {
        List<Title> list = new ArrayList<>(catalogue);
        Collections.reverse(list);
        return list;
    }

    private Title find(String slug) {
        return catalogue.stream().filter(t -> t.slug.equals(slug)).findFirst().orElse(null);
    }

    private Title find(int id) {
        return id >= 1 && id <= catalogue.size() ? catalogue.get(id - 1) : null;
    }

    private static List<Title> page(List<Title> list, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= list.size() ? Collections.emptyList() : list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private String coverOf(Title t) {
        return base + "/cover/" + t.slug + ".png";
    }

    /** A list page: relative links, as on the site's own list pages. */
    private String lastEpisodes(List<Title> list, int page) {
        StringBuilder html = new StringBuilder("<div class=\"last_episodes\"><ul class=\"items\">");
        for (Title t : page(list, page)) {
            html.append("<li><div class=\"img\"><a href=\"/category/").append(t.slug).append("\"><img src=\"")
                    .append(coverOf(t)).append("\"></a></div><p class=\"name\"><a href=\"/category/").append(t.slug)
                    .append("\">").append(escape(t.title)).append("</a></p><p class=\"released\">Released: ")
                    .append(t.year).append("</p></li>");
        }
        return html.append("</ul></div>").toString();
    }

    /** A series page: whole addresses, with type, status bar and description. */
    private String seriesList(List<Title> list, int page) {
        StringBuilder html = new StringBuilder("<div class=\"series_list\"><ul>");
        for (Title t : page(list, page)) {
            html.append("<li><a href=\"").append(base).append("/category/").append(t.slug).append("\"><img src=\"")
                    .append(coverOf(t)).append("\"></a><h3>").append(escape(t.title))
                    .append("</h3><span class=\"type_indic\">").append(t.type).append("</span><div class=\"info_bar\">")
                    .append(t.status).append(" - ").append(t.year).append("</div><div class=\"descr\">")
                    .append(escape(t.description)).append("</div></li>");
        }
        return html.append("</ul></div>").toString();
    }

    private String titlePage(Title t) {
        return "<div class=\"anime_info_body_bg\"><img src=\"" + coverOf(t) + "\"><h1>" + escape(t.title) + "</h1>"
                + "<p class=\"type\">Type: " + t.type + "</p>"
                + "<p class=\"type\">Plot Summary: " + escape(t.description) + "</p>"
                + "<p class=\"type\">Genre: " + String.join(", ", t.genres) + "</p>"
                + "<p class=\"type\">Released: " + t.year + "</p>"
                + "<p class=\"type\">Status: " + t.status + "</p></div>"
                + "<input type=\"hidden\" id=\"movie_id\" value=\"" + t.id + "\">";
    }

    /** The newest episode first; hrefs are relative and start with a space, as the site sends them. */
    private String episodeList(Title t) {
        StringBuilder html = new StringBuilder("<ul id=\"episode_related\">");
        for (int n = t.episodes; n >= 1; n--) {
            html.append("<li><a href=\" /").append(t.slug).append("-episode-").append(n).append("\">EP ").append(n)
                    .append("</a></li>");
        }
        return html.append("</ul>").toString();
    }

    /** One link a video host; "otherhost" is not one the player accepts. */
    private String episodePage(Title t, int n) {
        if (n < 1 || n > t.episodes) {
            return null;
        }
        StringBuilder html = new StringBuilder("<h1>" + escape(t.title) + " Episode " + n + "</h1><div class=\"anime_muti_link\"><ul>");
        for (String host : VIDEO_HOSTS) {
            html.append("<li class=\"").append(host).append("\"><a href=\"#\" data-video=\"").append(base).append('/')
                    .append(host).append("/embed/").append(t.slug).append('-').append(n).append("\">").append(host)
                    .append("</a></li>");
        }
        return html.append("</ul></div>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
