package appsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's site, which can't be had here: a small HTTP server on this machine that
 * answers the app's two calls from its own data below.
 *   /gettype1.ashx                         the categories, {"all":{"alllist":[{FTypeID, FProTypeName, Titles}, …]}}
 *   /get1.ashx?idx=999999&qtype=pagetop2   the topics of the qtype asked for, {"all":{"alllist":[{TopicName, TopicImg, ProductID}, …]}}
 * Start it with: java stubs/appsite/server.java 8080, and point typeshare.mainUrl at http://localhost:8080.
 */
public class server {
	static final String[] typeKeys={"FTypeID","FProTypeName","Titles"};
	static final String[][] types={
		{"91","新闻","新闻资讯"},{"95","视频","精彩视频"},{"90","软件","常用软件"},
		{"81","广告","推广"},{"78","内部","内部栏目"},{"12","游戏","热门游戏"}};
	static final String[] topicKeys={"TopicName","TopicImg","ProductID"};
	// qtype, then the topic's values
	static final String[][] topics={
		{"pagetop2","春节专题","../../upload/top1.jpg","1001"},
		{"pagetop2","旅游专题","../../upload/top2.jpg","1002"},
		{"pagetop1","往期专题","../../upload/old.jpg","900"}};

	public static HttpServer start(int port) throws IOException {
		HttpServer http=HttpServer.create(new InetSocketAddress("localhost",port),0);
		http.createContext("/gettype1.ashx",ex->answer(ex,typeKeys,List.of(types)));
		http.createContext("/get1.ashx",ex->{
			String qtype=query(ex,"qtype");
			List<String[]> rows=new ArrayList<String[]>();
			for(String[] t:topics){
				if(t[0].equals(qtype)){
					rows.add(new String[]{t[1],t[2],t[3]});
				}
			}
			answer(ex,topicKeys,rows);
		});
		http.start();
		return http;
	}

	static String query(HttpExchange ex,String name){
		String q=ex.getRequestURI().getRawQuery();
		for(String pair:q==null?new String[0]:q.split("&")){
			String[] kv=pair.split("=",2);
			if(kv[0].equals(name)&&kv.length==2){
				return URLDecoder.decode(kv[1],StandardCharsets.UTF_8);
			}
		}
		return null;
	}

	/** Writes {"all":{"alllist":[…]}}, each row an object of keys and the row's values. */
	static void answer(HttpExchange ex,String[] keys,List<String[]> rows) throws IOException {
		StringBuilder json=new StringBuilder("{\"all\":{\"alllist\":[");
		for(int r=0;r<rows.size();r++){
			json.append(r>0?",{":"{");
			for(int k=0;k<keys.length;k++){
				json.append(k>0?",":"").append(quote(keys[k])).append(':').append(quote(rows.get(r)[k]));
			}
			json.append('}');
		}
		byte[] body=json.append("]}}").toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type","application/json; charset=utf-8");
		ex.sendResponseHeaders(200,body.length);
		try(OutputStream out=ex.getResponseBody()){
			out.write(body);
		}
	}

	static String quote(String s){
		return "\""+s.replace("\\","\\\\").replace("\"","\\\"")+"\"";
	}

	public static void main(String[] args) throws IOException {
		int port=start(args.length>0?Integer.parseInt(args[0]):8080).getAddress().getPort();
		System.out.println("site stand-in on http://localhost:"+port);
	}
}
