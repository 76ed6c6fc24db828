/*
 * Shows the title and content of one Article passed in by intent, and opens that article's URL
 * with an ACTION_VIEW intent when the registered button is clicked.
 */
package org.valdafen.breakingnews.Portals;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import app.news.core.base.BaseActivity;

import org.valdafen.breakingnews.DataBaseClasses.DataBaseObjects.Article;
import org.valdafen.breakingnews.R;

public class ViewNewsDescription extends BaseActivity implements BaseActivity.ButtonClickListener {
    public Article article;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_view_news_description);
        super.onCreate(savedInstanceState);
        // The launching intent must carry an Article under "Description"; without it, article is
        // null and getTitle below throws.
        article=this.getIntent().getParcelableExtra("Description");
        Toast.makeText(this, article.getTitle(), Toast.LENGTH_SHORT).show();
        ((TextView) findViewById(R.id.tv_subject_name)).setText(article.getTitle());
        ((TextView) findViewById(R.id.tv_subject_abbr)).setText(article.getContent());
        registerButton(R.id.cvn_Read_More);
        // Makes this activity the buttonClickListener, so button clicks reach onButtonClick below.
        buttonClickListener = this;
    }
    @Override
    public void onButtonClick(String id, String tag) {
        // id and tag are not checked because only one button is registered.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(article.getUrl()));
        startActivity(i);
    }
}
