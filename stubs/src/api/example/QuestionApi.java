package api.example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the question API at api.example/wouldyourather/, a server that can't be had here:
 * in memory, seeded from stubs/questions.json, JSON in and out. It serves HTTP on 127.0.0.1:80 and
 * HTTPS on 127.0.0.1:443 with stubs/server.p12; a hosts file and a trust store point the app's
 * URLs at it. Run from the project's root.
 */
public class QuestionApi {
    static final String PATH = "/wouldyourather/";
    static final char[] STORE_PASSWORD = "changeit".toCharArray();

    static class Question {
        int id, votes0, votes1;
        String option0, option1;
        boolean nsfw;
    }

    static class Account {
        int id;
        String password, name;
        boolean owner;
    }

    static class Comment {
        int questionId, accountId;
        String text, time;
    }

    final Map<Integer, Question> questions = new LinkedHashMap<>();
    final Map<Integer, Account> accounts = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    /** Each account's option on each question, keyed "account:question". */
    final Map<String, Integer> votes = new HashMap<>();
    final Random random = new SecureRandom();
    final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    HttpServer http;
    HttpsServer https;

    QuestionApi(JSONObject seed) throws JSONException {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Account owner = newAccount();
        owner.name = seed.getString("owner");
        owner.owner = true;
        JSONArray seedQuestions = seed.getJSONArray("questions");
        for(int i = 0; i < seedQuestions.length(); i++) {
            JSONObject q = seedQuestions.getJSONObject(i);
            Question question = addQuestion(q.getString("option_0_text"), q.getString("option_1_text"));
            question.votes0 = q.getInt("option_0_votes");
            question.votes1 = q.getInt("option_1_votes");
            question.nsfw = q.getBoolean("nsfw");
        }
        JSONArray seedComments = seed.getJSONArray("comments");
        for(int i = 0; i < seedComments.length(); i++) {
            JSONObject c = seedComments.getJSONObject(i);
            addComment(c.getInt("question_id"), owner.id, c.getString("comment"), c.getString("time"));
        }
    }

    /** Seeds a server from stubs/questions.json and starts it on ports 80 and 443. */
    public static QuestionApi start() throws IOException, GeneralSecurityException, JSONException {
        QuestionApi api = new QuestionApi(new JSONObject(new String(Files.readAllBytes(Paths.get("stubs", "questions.json")), StandardCharsets.UTF_8)));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try(InputStream in = Files.newInputStream(Paths.get("stubs", "server.p12"))) {
            keys.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, STORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        api.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        api.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        api.https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for(HttpServer server : new HttpServer[] {api.http, api.https}) {
            server.createContext(PATH, api::handle);
            server.start();
        }
        return api;
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    /** A question as getquestion.php gives it, with its nsfw flag too; null if there is none. */
    public synchronized JSONObject question(int id) throws JSONException {
        Question question = questions.get(id);
        return question == null ? null : questionJson(question).put("nsfw", question.nsfw);
    }

    void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JSONObject body = new JSONObject();
            if(exchange.getRequestMethod().equals("POST")) {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = text.isEmpty() ? body : new JSONObject(text);
            }
            JSONObject result;
            synchronized(this) {
                result = answer(exchange.getRequestURI().getPath().substring(PATH.length()), query, body);
            }
            if(result == null) {
                status = 404;
                result = error("Not found");
            }
            reply = result.toString().getBytes(StandardCharsets.UTF_8);
        } catch(JSONException | NumberFormatException e) {
            status = 400;
            reply = ("{\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length);
        try(OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    JSONObject answer(String page, Map<String, String> query, JSONObject body) throws JSONException {
        switch(page) {
            case "firstrun.php": {
                Account account = newAccount();
                return new JSONObject().put("id", account.id).put("password", account.password);
            }
            case "getquestion.php":
                return getQuestion(query);
            case "getcomments.php":
                return commentsWhere(Integer.parseInt(query.get("question_id")), -1);
            case "getcommenthistory.php":
                return commentsWhere(-1, Integer.parseInt(query.get("account_id")));
            case "answerquestion.php":
                return answerQuestion(body);
            case "submitquestion.php":
                return submitQuestion(body);
            case "submitcomment.php":
                return submitComment(body);
            default:
                return null;
        }
    }

    JSONObject getQuestion(Map<String, String> query) throws JSONException {
        if(query.containsKey("getquestion")) {
            Question question = questions.get(Integer.parseInt(query.get("getquestion")));
            return question == null ? error("No such question") : questionJson(question);
        }
        String nsfw = query.getOrDefault("nsfw", "");
        int last = Integer.parseInt(query.getOrDefault("lastquestion", "0"));
        List<Question> matching = new ArrayList<>();
        for(Question question : questions.values()) {
            if(question.id != last && (nsfw.isEmpty() || question.nsfw == nsfw.equals("1"))) {
                matching.add(question);
            }
        }
        if(matching.isEmpty()) {
            return error("No questions");
        }
        return questionJson(matching.get(random.nextInt(matching.size())));
    }

    JSONObject answerQuestion(JSONObject body) throws JSONException {
        Account account = authenticate(body);
        Question question = questions.get(body.optInt("question_id"));
        int option = body.optInt("option_number", -1);
        if(account == null) {
            return error("Wrong account id or password");
        }
        if(question == null || (option != 0 && option != 1)) {
            return error("No such question or option");
        }
        Integer previous = votes.put(account.id + ":" + question.id, option);
        if(previous != null) {
            countVote(question, previous, -1);
        }
        countVote(question, option, 1);
        return error("");
    }

    JSONObject submitQuestion(JSONObject body) throws JSONException {
        if(authenticate(body) == null) {
            return error("Wrong account id or password");
        }
        String option0 = body.optString("option0").trim(), option1 = body.optString("option1").trim();
        if(option0.isEmpty() || option1.isEmpty()) {
            return error("Both options are needed");
        }
        addQuestion(option0, option1);
        return error("");
    }

    JSONObject submitComment(JSONObject body) throws JSONException {
        Account account = authenticate(body);
        if(account == null) {
            return error("Wrong account id or password");
        }
        String nickname = body.optString("nickname").trim();
        if(!nickname.isEmpty()) {
            account.name = nickname;
        }
        if(account.name == null) {
            return error("Account name not set");
        }
        String text = body.optString("comment").trim();
        if(text.isEmpty()) {
            return error("Comment is empty");
        }
        if(!questions.containsKey(body.optInt("question_id"))) {
            return error("No such question");
        }
        addComment(body.optInt("question_id"), account.id, text, timeFormat.format(new Date()));
        return error("");
    }

    /** Comments on one question, or by one account, with -1 for "any". */
    JSONObject commentsWhere(int questionId, int accountId) throws JSONException {
        JSONArray list = new JSONArray();
        for(Comment comment : comments) {
            if((questionId == -1 || comment.questionId == questionId) && (accountId == -1 || comment.accountId == accountId)) {
                Account author = accounts.get(comment.accountId);
                JSONObject json = new JSONObject()
                        .put("question_id", comment.questionId)
                        .put("author_name", author.name)
                        .put("app_owner", author.owner)
                        .put("comment", comment.text)
                        .put("time", comment.time);
                Integer voted = votes.get(author.id + ":" + comment.questionId);
                if(voted != null) {
                    json.put("voted", voted.intValue());
                }
                list.put(json);
            }
        }
        return new JSONObject().put("comments", list);
    }

    Account authenticate(JSONObject body) {
        Account account = accounts.get(body.optInt("account_id", -1));
        return account != null && account.password.equals(body.optString("account_password")) ? account : null;
    }

    Account newAccount() {
        Account account = new Account();
        account.id = accounts.size() + 1;
        account.password = Long.toHexString(random.nextLong());
        accounts.put(account.id, account);
        return account;
    }

    Question addQuestion(String option0, String option1) {
        Question question = new Question();
        question.id = questions.size() + 1;
        question.option0 = option0;
        question.option1 = option1;
        questions.put(question.id, question);
        return question;
    }

    void addComment(int questionId, int accountId, String text, String time) {
        Comment comment = new Comment();
        comment.questionId = questionId;
        comment.accountId = accountId;
        comment.text = text;
        comment.time = time;
        comments.add(comment);
    }

    static void countVote(Question question, int option, int change) {
        if(option == 0) {
            question.votes0 += change;
        } else {
            question.votes1 += change;
        }
    }

    static JSONObject questionJson(Question question) throws JSONException {
        return new JSONObject()
                .put("id", question.id)
                .put("option_0_text", question.option0)
                .put("option_1_text", question.option1)
                .put("option_0_votes", question.votes0)
                .put("option_1_votes", question.votes1);
    }

    static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("error", message);
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if(rawQuery != null) {
            for(String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
