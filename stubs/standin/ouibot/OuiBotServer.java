// Stand-in for the chat bot's server (not reachable from here): on 127.0.0.1, it answers each
// MobileRequest (JSON POST) with a MobileResponse built from it: sentences, quick replies, a
// deep-link action or event for the choices that ask for one, and a 3-D Secure redirection for a saved card's code.
package standin.ouibot;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

public final class OuiBotServer implements AutoCloseable {
  private final HttpServer server;

  private OuiBotServer(HttpServer server) {
    this.server = server;
  }

  /** Starts the server on 127.0.0.1 (port 0 picks a free one). */
  public static OuiBotServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    OuiBotServer bot = new OuiBotServer(server);
    server.createContext("/", bot::handle);
    server.start();
    return bot;
  }

  /** The URL to give the app as its bot server. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  @Override
  public void close() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    byte[] answer;
    int status = 200;
    try {
      answer = respond(new JSONObject(read(exchange.getRequestBody()))).toString().getBytes(StandardCharsets.UTF_8);
    } catch (JSONException e) {
      status = 400;
      answer = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
    }
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, answer.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(answer);
    }
  }

  private static String read(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int n;
    while ((n = in.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return out.toString("UTF-8");
  }

  /** The answer to one request. */
  static JSONObject respond(JSONObject request) throws JSONException {
    JSONObject query = request.getJSONObject("query");
    JSONArray messages = new JSONArray();
    String type = query.optString("type");
    if ("QueryEvent".equals(type)) {
      String name = query.optString("name");
      JSONObject parameters = query.optJSONObject("parameters");
      if ("feature".equals(name)) {
        messages.put(new JSONObject().put("type", "Event").put("name", "feature")
            .put("parameters", new JSONObject().put("state", "true")).put("delay", 0));
      } else if ("signaler".equals(name)) {
        messages.put(sentence("Signalement noté" + describe(parameters) + "."));
        messages.put(quickReplies());
      } else {
        messages.put(sentence("Bonjour ! Que puis-je faire pour vous ?"));
        messages.put(quickReplies());
      }
    } else if ("QueryChoice".equals(type)) {
      String intent = query.optString("intent");
      if ("itinerary".equals(intent)) {
        messages.put(sentence("Je vous ouvre la recherche d'itinéraire."));
        messages.put(new JSONObject().put("type", "Itinerary")
            .put("origin", locality("Paris", "87686006", 2.37, 48.84))
            .put("destination", locality("Lyon", "87723197", 4.86, 45.76))
            .put("outwardDate", System.currentTimeMillis())
            .put("delay", 0));
      } else if ("goodbye".equals(intent)) {
        messages.put(sentence("À bientôt !"));
        messages.put(new JSONObject().put("type", "Event").put("name", "GOODBYE")
            .put("parameters", new JSONObject().put("successAction", "true")).put("delay", 0));
      } else {
        messages.put(sentence("Choix reçu : " + intent + "."));
      }
    } else if ("QueryText".equals(type) && query.optString("text").startsWith("importer ")) {
      // "importer <reference> <name>": the bot imports that order into the app
      String[] words = query.optString("text").split(" ");
      messages.put(sentence("J'importe votre commande."));
      messages.put(new JSONObject().put("type", "Event").put("name", "IMPORT_TRAVEL").put("delay", 0)
          .put("parameters", new JSONObject().put("pnr", words.length > 1 ? words[1] : "")
              .put("name", words.length > 2 ? words[2] : "")));
      messages.put(quickReplies());
    } else if ("QueryText".equals(type) && query.optString("text").equals("connexion")) {
      // the bot asks for the account's credentials, then for a payment card
      messages.put(new JSONObject().put("type", "Credentials").put("login", JSONObject.NULL).put("delay", 0)
          .put("validateChoice", choice("Valider", "login")).put("cancelChoice", choice("Annuler", "cancel"))
          .put("helpChoice", JSONObject.NULL));
    } else if ("QueryCredentials".equals(type)) {
      messages.put(sentence("Vous êtes connecté : " + query.optString("login") + "."));
      messages.put(new JSONObject().put("type", "Payment").put("labelPayment", "Payer").put("card", JSONObject.NULL)
          .put("cards", new JSONArray()).put("cancelChoice", choice("Annuler", "cancel")).put("delay", 0));
    } else if ("QueryNewCardForm".equals(type)) {
      String number = query.optString("cardNumber");
      messages.put(sentence("Carte " + query.optString("paymentCardIssuer") + " se terminant par "
          + number.substring(Math.max(0, number.length() - 4)) + " enregistrée."));
    } else if ("QueryCvvForm".equals(type)) {
      // paying with a saved card: the bank's 3-D Secure page, whose callback ends in one of the two choices
      messages.put(sentence("Authentification 3-D Secure de la carte " + query.optString("cardId") + "."));
      messages.put(new JSONObject().put("type", "Redirection3DSecure").put("delay", 0).put("issuer", JSONObject.NULL)
          .put("authenticationUrl", "https://bank.example/3ds?card=" + query.optString("cardId"))
          .put("onSuccessAction", choice("Paiement accepté", "payment_accepted"))
          .put("onFailureAction", choice("Paiement refusé", "payment_refused")));
    } else if ("QueryText".equals(type)) {
      messages.put(sentence("Vous avez dit : " + query.optString("text")));
      messages.put(quickReplies());
    } else {
      messages.put(sentence("Requête reçue."));
    }
    return new JSONObject()
        .put("messages", messages)
        .put("applicationId", request.optString("recipientId", "bot"))
        .put("userActionId", request.optString("userId"));
  }

  private static String describe(JSONObject parameters) throws JSONException {
    if (parameters == null || parameters.length() == 0) {
      return "";
    }
    StringBuilder text = new StringBuilder(" (");
    Iterator<String> keys = parameters.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      text.append(key).append(" : ").append(parameters.getString(key));
      if (keys.hasNext()) {
        text.append(", ");
      }
    }
    return text.append(')').toString();
  }

  private static JSONObject sentence(String text) throws JSONException {
    return new JSONObject().put("type", "Sentence").put("text", text).put("delay", 0);
  }

  private static JSONObject choice(String text, String intent) throws JSONException {
    return new JSONObject().put("text", text).put("intent", intent);
  }

  private static JSONObject quickReplies() throws JSONException {
    return new JSONObject().put("type", "QuickReplies").put("delay", 0).put("replies", new JSONArray()
        .put(new JSONObject().put("type", "QRChoice").put("text", "Itinéraire").put("intent", "itinerary"))
        .put(new JSONObject().put("type", "QRChoice").put("text", "Au revoir").put("intent", "goodbye")));
  }

  private static JSONObject locality(String label, String uic, double longitude, double latitude) throws JSONException {
    return new JSONObject().put("label", label).put("uicCode", uic)
        .put("coordinates", new JSONObject().put("longitude", longitude).put("latitude", latitude));
  }
}
