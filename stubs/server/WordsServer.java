/*
 * Stands for the words server the app talks to through WordService: a local stand-in on
 * 127.0.0.1 that serves POST /lang, /report and /feedback. Every form field value arrives
 * AES/ECB/PKCS5 encrypted and Base64'd, with the key MD5(crypto.seed); every reply is
 * {status, message, data} where data is an encrypted JSON array.
 * Words come from stubs/server/lang.tsv (or the file named by words.server.data).
 * It also stands for the dictionary site (GET /definition/english/WORD: a page whose "nearby
 * words" list holds the word and its alphabetical neighbours in the app's word list, with their
 * parts of speech, read from src/main/sql/sat.sql or the file named by words.server.sql) and the
 * picture site (GET /image/ID.png: a PNG showing that word).
 *
 * Also stands for the grammar-check service (grammar.api): POST /vwt-api/lemma/check-grammar with
 * JSON {"text": ...} answers {jsonrpc, result: {grammar_check: {result: [findings]}}, status},
 * each finding as the app's GrammarFinding reads it; LanguageTool's English rules find them.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.languagetool.JLanguageTool;
import org.languagetool.Languages;
import org.languagetool.rules.RuleMatch;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordsServer {

    /** One entry of the /lang reply, named like the app's Word entity. */
    static class Word {
        long wordId;
        String word;
        String def;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final SecretKeySpec key;
    private final Map<String, List<Word>> words;
    /** The app's words in alphabetical order, each with its part of speech; and the texts by id. */
    private final TreeMap<String, String> dictionary = new TreeMap<>();
    private final Map<Long, String> texts = new HashMap<>();
    private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> feedbacks = Collections.synchronizedList(new ArrayList<>());
    /** Made on the first grammar check and reused: LanguageTool loads its rules once. */
    private JLanguageTool grammar;

    private WordsServer(int port) throws Exception {
        key = new SecretKeySpec(MessageDigest.getInstance("MD5")
                .digest(setting("crypto.seed", "").getBytes(StandardCharsets.UTF_8)), "AES");
        words = loadWords(setting("words.server.data", "stubs/server/lang.tsv"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/lang", ex -> handle(ex, "lang"));
        http.createContext("/report", ex -> handle(ex, "report"));
        http.createContext("/feedback", ex -> handle(ex, "feedback"));
        loadDictionary(setting("words.server.sql", "src/main/sql/sat.sql"));
        http.createContext("/definition/english/", this::definition);
        http.createContext("/image/", this::image);
        http.createContext("/vwt-api/lemma/check-grammar", this::checkGrammar);
        http.start();
    }

    public static WordsServer start(int port) throws Exception {
        return new WordsServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public List<Map<String, String>> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    public List<Map<String, String>> feedbacks() {
        synchronized (feedbacks) {
            return new ArrayList<>(feedbacks);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = URI.create(setting("words.server", "http://127.0.0.1:8089/")).getPort();
        if (args.length == 2 && args[0].equals("--port")) {
            port = Integer.parseInt(args[1]);
        }
        WordsServer server = start(port);
        System.out.println("words server on http://127.0.0.1:" + server.port() + "/");
    }

    /** A system property wins over the value in /words.properties on the class path. */
    static String setting(String name, String fallback) throws IOException {
        String value = System.getProperty(name);
        if (value != null) {
            return value;
        }
        Properties file = new Properties();
        try (InputStream in = WordsServer.class.getResourceAsStream("/words.properties")) {
            if (in != null) {
                file.load(in);
            }
        }
        return file.getProperty(name, fallback);
    }

    /** Reads the tab-separated file (header lang, wordId, text, def) into lists by language. */
    static Map<String, List<Word>> loadWords(String path) throws IOException {
        Map<String, List<Word>> byLang = new HashMap<>();
        List<String> lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
        for (int i = 1; i < lines.size(); i++) {
            String line = lines.get(i).replace("\r", "");
            if (line.isEmpty()) {
                continue;
            }
            String[] cols = line.split("\t", -1);
            if (cols.length < 3) {
                throw new IOException(path + " line " + (i + 1) + ": expected lang, wordId, text, def");
            }
            Word w = new Word();
            w.wordId = Long.parseLong(cols[1].trim());
            w.word = cols[2];
            w.def = cols.length > 3 ? cols[3] : "";
            byLang.computeIfAbsent(cols[0], k -> new ArrayList<>()).add(w);
        }
        return byLang;
    }

    /** The rows of the word INSERT in sat.sql: (id, 'text', def, 'speak', ...). */
    private void loadDictionary(String path) throws IOException {
        Pattern row = Pattern.compile("^\\((\\d+), '((?:[^']|'')*)', (?:NULL|'(?:[^']|'')*'), '((?:[^']|'')*)'");
        for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
            Matcher m = row.matcher(line);
            if (m.find()) {
                String text = m.group(2).replace("''", "'");
                dictionary.put(text, m.group(3).replace("''", "'"));
                texts.put(Long.parseLong(m.group(1)), text);
            }
        }
    }

    /** A dictionary page: the word's entry with the nearby words (three each side) as the site lists them. */
    private void definition(HttpExchange ex) throws IOException {
        try {
            String name = URLDecoder.decode(ex.getRequestURI().getPath().substring("/definition/english/".length()),
                    StandardCharsets.UTF_8).replace('-', ' ');
            String text = dictionary.keySet().stream().filter(w -> w.equalsIgnoreCase(name)).findFirst().orElse(null);
            if (text == null) {
                send(ex, 404, "text/html; charset=utf-8", "<html><body>No such word</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            List<String> all = new ArrayList<>(dictionary.keySet());
            int at = all.indexOf(text);
            StringBuilder page = new StringBuilder("<html><body><h1 class=\"headword\">").append(text)
                    .append("</h1><div class=\"responsive_row nearby\"><h4>Nearby words</h4><ul class=\"list-col\">");
            for (String near : all.subList(Math.max(0, at - 3), Math.min(all.size(), at + 4))) {
                page.append("<li><a href=\"/definition/english/").append(near.replace(' ', '-')).append("\">")
                        .append("<data class=\"hwd\">").append(near).append(" <pos class=\"pos\">")
                        .append(dictionary.get(near)).append("</pos></data></a></li>");
            }
            page.append("</ul></div></body></html>");
            send(ex, 200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** A picture of the word with that id: its text on a coloured card. */
    private void image(HttpExchange ex) throws IOException {
        try {
            String file = ex.getRequestURI().getPath().substring("/image/".length());
            String text = file.endsWith(".png") ? texts.get(parseId(file.substring(0, file.length() - 4))) : null;
            if (text == null) {
                send(ex, 404, "text/plain", "no picture".getBytes(StandardCharsets.UTF_8));
                return;
            }
            BufferedImage picture = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((text.hashCode() & 0xff) / 255f, 0.4f, 0.9f)));
            g.fillRect(0, 0, 320, 160);
            g.setColor(Color.BLACK);
            g.setFont(g.getFont().deriveFont(32f));
            g.drawString(text, 20, 95);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } finally {
            ex.close();
        }
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void handle(HttpExchange ex, String route) throws IOException {
        try {
            if (!ex.getRequestMethod().equals("POST")) {
                reply(ex, 405, "{\"status\":405,\"message\":\"POST only\"}");
                return;
            }
            Map<String, String> fields;
            try {
                fields = readFields(ex);
            } catch (Exception e) {
                reply(ex, 400, "{\"status\":400,\"message\":\"bad encryption\"}");
                return;
            }
            Object data;
            if (route.equals("lang")) {
                data = page(fields);
                if (data == null) {
                    reply(ex, 400, "{\"status\":400,\"message\":\"bad page or limit\"}");
                    return;
                }
            } else {
                (route.equals("report") ? reports : feedbacks).add(fields);
                data = Collections.emptyList();
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", 200);
            body.put("message", "ok");
            body.put("data", encrypt(GSON.toJson(data)));
            reply(ex, 200, GSON.toJson(body));
        } finally {
            ex.close();
        }
    }

    /** Checks the posted {"text": ...} with LanguageTool and answers in the CheckGrammar shape. */
    private void checkGrammar(HttpExchange ex) throws IOException {
        try {
            String text;
            try {
                text = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                        JsonObject.class).get("text").getAsString();
            } catch (RuntimeException e) {
                reply(ex, 400, "{\"status\":false,\"message\":\"expected a JSON object with a text\"}");
                return;
            }
            List<Map<String, Object>> findings = new ArrayList<>();
            for (RuleMatch match : check(text)) {
                Map<String, Object> finding = new LinkedHashMap<>();
                finding.put("category_name", match.getRule().getCategory().getName());
                finding.put("context", text.substring(Math.max(0, match.getFromPos() - 40),
                        Math.min(text.length(), match.getToPos() + 40)));
                finding.put("marked_text", text.substring(match.getFromPos(), match.getToPos()));
                // LanguageTool marks suggestions with <suggestion> tags; plain text puts them in quotes.
                finding.put("msg", grammar.getLanguage().toAdvancedTypography(match.getMessage()));
                finding.put("rule_id", match.getRule().getId());
                finding.put("rule_sub_id", match.getRule().getSubId());
                List<Map<String, String>> suggestions = new ArrayList<>();
                for (String value : match.getSuggestedReplacements()) {
                    suggestions.add(Collections.singletonMap("value", value));
                }
                finding.put("suggestions", suggestions);
                URL url = match.getUrl() != null ? match.getUrl() : match.getRule().getUrl();
                finding.put("url_rule", url == null ? null : url.toString());
                findings.add(finding);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("jsonrpc", "2.0");
            body.put("result", Collections.singletonMap("grammar_check", Collections.singletonMap("result", findings)));
            body.put("status", true);
            reply(ex, 200, GSON.toJson(body));
        } finally {
            ex.close();
        }
    }

    private synchronized List<RuleMatch> check(String text) throws IOException {
        if (grammar == null) {
            grammar = new JLanguageTool(Languages.getLanguageForShortCode("en-US"));
        }
        return grammar.check(text);
    }

    /** The requested page (0-based) of the requested language, or null if page/limit are bad. */
    private List<Word> page(Map<String, String> fields) {
        int page;
        int limit;
        try {
            page = Integer.parseInt(fields.getOrDefault("page", "0"));
            limit = Integer.parseInt(fields.getOrDefault("limit", "100"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (page < 0 || limit <= 0) {
            return null;
        }
        List<Word> all = words.getOrDefault(fields.getOrDefault("lang", ""), Collections.emptyList());
        long from = Math.min((long) page * limit, all.size());
        return all.subList((int) from, (int) Math.min(from + limit, all.size()));
    }

    /** Parses the form body and decrypts every value; throws if any value does not decrypt. */
    private Map<String, String> readFields(HttpExchange ex) throws Exception {
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.put(name, decrypt(value));
        }
        return fields;
    }

    /** Base64 (line breaks allowed) then AES/ECB/PKCS5 with the MD5 key. */
    String decrypt(String base64) throws Exception {
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        if (bytes.length == 0) {
            throw new IllegalArgumentException("empty value");
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
    }

    /** AES/ECB/PKCS5 then Base64 shaped like the app's: 76-char lines, each ended by '\n'. */
    String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] bytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(bytes) + "\n";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
