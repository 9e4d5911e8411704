package com.welvevia.assist.misc;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads the identity of a show from the XML of a show backup (.csbk): client, project, title,
 * uuid and whether it is a default show template. Each value is the text of the first element,
 * or the first attribute, of that name (case ignored) anywhere in the document.
 */
public class ShowBackupXMLParser {

    private final ParsedXmlData parsedXmlData = new ParsedXmlData();

    public ShowBackupXMLParser(InputSource inputSource) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputSource);
        NodeList elements = document.getElementsByTagName("*");
        for (int i = 0; i < elements.getLength(); i++) {
            Element element = (Element) elements.item(i);
            NamedNodeMap attributes = element.getAttributes();
            for (int a = 0; a < attributes.getLength(); a++) {
                Node attribute = attributes.item(a);
                parsedXmlData.offer(attribute.getNodeName(), attribute.getNodeValue());
            }
            if (element.getElementsByTagName("*").getLength() == 0) {
                parsedXmlData.offer(element.getTagName(), element.getTextContent().trim());
            }
        }
    }

    public ParsedXmlData getParsedXmlData() {
        return parsedXmlData;
    }

    public static class ParsedXmlData {
        private String client;
        private String project;
        private String title;
        private String uuid;
        private String defaultShowTemplate;

        private void offer(String name, String value) {
            switch (name.toLowerCase()) {
                case "client": client = client == null ? value : client; break;
                case "project": project = project == null ? value : project; break;
                case "title": title = title == null ? value : title; break;
                case "uuid": uuid = uuid == null ? value : uuid; break;
                case "defaultshowtemplate": defaultShowTemplate = defaultShowTemplate == null ? value : defaultShowTemplate; break;
                default:
            }
        }

        public String getClient() { return client; }
        public String getProject() { return project; }
        public String getTitle() { return title; }
        public String getUuid() { return uuid; }
        public boolean isDefaultShowTemplate() { return Boolean.parseBoolean(defaultShowTemplate); }
    }
}
