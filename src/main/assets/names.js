// 由 PrivacyActivity 调用: 填入公司名称和应用名称
function fill(cls, text) {
    var spans = document.getElementsByClassName(cls);
    for (var i = 0; i < spans.length; i++) spans[i].textContent = text;
}
function setCompany(name) { fill('company', name); }
function textModify(appName) { fill('appname', appName); }
